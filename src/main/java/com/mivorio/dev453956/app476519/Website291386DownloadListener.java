package com.mivorio.dev453956.app476519;

// Website291386's download listener; WebsiteDownloadListener hands the download on
final class Website291386DownloadListener extends WebsiteDownloadListener {

	Website291386DownloadListener(final Website291386 a) {
		super(a);
	}
}
