package com.mivorio.dev453956.app476519;

// Website291389's download listener; WebsiteDownloadListener hands the download on
final class Website291389DownloadListener extends WebsiteDownloadListener {

	Website291389DownloadListener(final Website291389 a) {
		super(a);
	}
}
