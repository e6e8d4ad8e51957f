package com.mivorio.dev453956.app476519;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps http, https and file links in the WebView and hands any other link to the system. Each
 * screen's link client is this class under the name its screen uses.
 */
class WebsiteLinkClient extends WebViewClient {

    private final Activity activity;

    WebsiteLinkClient(final Activity a) {
        activity = a;
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        final Uri uri = Uri.parse(url);
        final String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme)) {
            return false;
        }
        ActivityLauncher.launchIntent(activity, new Intent(Intent.ACTION_VIEW, uri));
        return true;
    }
}
