package com.mivorio.dev453956.app476519;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download to the system.
 */
final class Website291364DownloadListener implements DownloadListener {

    private final Website291364 activity;

    Website291364DownloadListener(final Website291364 a) {
        activity = a;
    }

    @Override
    public void onDownloadStart(final String url, final String userAgent, final String contentDisposition,
            final String mimetype, final long contentLength) {
        ActivityLauncher.launchIntent(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
