package com.mivorio.dev453956.app476519;

/**
 * Website291364's link client; WebsiteLinkClient keeps the rule.
 */
final class Website291364WebViewClient extends WebsiteLinkClient {

    Website291364WebViewClient(final Website291364 a, final byte b) {
        super(a);
    }
}
