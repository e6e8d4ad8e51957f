package com.mivorio.dev453956.app476519;

// Website291388's download listener; WebsiteDownloadListener hands the download on
final class Website291388DownloadListener extends WebsiteDownloadListener {

	Website291388DownloadListener(final Website291388 a) {
		super(a);
	}
}
