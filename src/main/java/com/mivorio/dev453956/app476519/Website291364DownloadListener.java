package com.mivorio.dev453956.app476519;

/**
 * Website291364's download listener; WebsiteDownloadListener hands the download on.
 */
final class Website291364DownloadListener extends WebsiteDownloadListener {

    Website291364DownloadListener(final Website291364 a) {
        super(a);
    }
}
