package com.mivorio.dev453956.app476519;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

// Shows the refresh spinner while a page loads and takes it away once the page is done
final class Website291387ChromeClient extends WebChromeClient {

	private final Website291387 activity;

	Website291387ChromeClient(final Website291387 a, final byte b) {
		activity = a;
	}

	@Override
	public void onProgressChanged(final WebView view, final int progress) {
		activity.showProgress = progress < 100;
		if (activity.showProgress)
			activity.showProgress();
		else
			activity.hideProgress();
	}
}
