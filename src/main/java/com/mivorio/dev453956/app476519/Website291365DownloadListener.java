package com.mivorio.dev453956.app476519;

/**
 * Website291365's download listener; WebsiteDownloadListener hands the download on.
 */
final class Website291365DownloadListener extends WebsiteDownloadListener {

    Website291365DownloadListener(final Website291365 a) {
        super(a);
    }
}
