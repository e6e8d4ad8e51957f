package com.mivorio.dev453956.app476519;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the refresh spinner while a page loads and takes it away once the page is done.
 */
final class Website291363ChromeClient extends WebChromeClient {

    private final Website291363 activity;

    Website291363ChromeClient(final Website291363 a, final byte b) {
        activity = a;
    }

    @Override
    public void onProgressChanged(final WebView view, final int progress) {
        activity.showProgress = progress < 100;
        if (activity.showProgress) {
            activity.showRefreshProgress();
        } else {
            activity.hideRefreshProgress();
        }
    }
}
