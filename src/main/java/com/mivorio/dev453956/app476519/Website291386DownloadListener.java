package com.mivorio.dev453956.app476519;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

// Hands a download to the system
final class Website291386DownloadListener implements DownloadListener {

	private final Website291386 activity;

	Website291386DownloadListener(final Website291386 a) {
		activity = a;
	}

	@Override
	public void onDownloadStart(final String url, final String userAgent, final String contentDisposition,
			final String mimetype, final long contentLength) {
		ActivityLauncher.launchIntent(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
