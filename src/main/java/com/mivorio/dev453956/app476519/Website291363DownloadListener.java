package com.mivorio.dev453956.app476519;

/**
 * Website291363's download listener; WebsiteDownloadListener hands the download on.
 */
final class Website291363DownloadListener extends WebsiteDownloadListener {

    Website291363DownloadListener(final Website291363 a) {
        super(a);
    }
}
