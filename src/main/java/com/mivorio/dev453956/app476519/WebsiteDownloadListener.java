package com.mivorio.dev453956.app476519;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download to the system. Each screen's download listener is this class under the name
 * its screen uses.
 */
class WebsiteDownloadListener implements DownloadListener {

    private final Activity activity;

    WebsiteDownloadListener(final Activity a) {
        activity = a;
    }

    @Override
    public void onDownloadStart(final String url, final String userAgent, final String contentDisposition,
            final String mimetype, final long contentLength) {
        ActivityLauncher.launchIntent(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
