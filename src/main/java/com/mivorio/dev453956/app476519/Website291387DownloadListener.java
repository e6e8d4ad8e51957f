package com.mivorio.dev453956.app476519;

// Website291387's download listener; WebsiteDownloadListener hands the download on
final class Website291387DownloadListener extends WebsiteDownloadListener {

	Website291387DownloadListener(final Website291387 a) {
		super(a);
	}
}
