package com.mivorio.dev453956.app476519;

/**
 * Website291371's download listener; WebsiteDownloadListener hands the download on.
 */
final class Website291371DownloadListener extends WebsiteDownloadListener {

    Website291371DownloadListener(final Website291371 a) {
        super(a);
    }
}
