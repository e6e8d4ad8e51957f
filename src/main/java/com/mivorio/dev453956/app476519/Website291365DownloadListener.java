package com.mivorio.dev453956.app476519;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download to the system.
 */
final class Website291365DownloadListener implements DownloadListener {

    private final Website291365 activity;

    Website291365DownloadListener(final Website291365 a) {
        activity = a;
    }

    @Override
    public void onDownloadStart(final String url, final String userAgent, final String contentDisposition,
            final String mimetype, final long contentLength) {
        ActivityLauncher.launchIntent(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
