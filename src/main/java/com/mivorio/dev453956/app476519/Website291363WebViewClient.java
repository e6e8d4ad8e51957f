package com.mivorio.dev453956.app476519;

/**
 * Website291363's link client; WebsiteLinkClient keeps the rule.
 */
final class Website291363WebViewClient extends WebsiteLinkClient {

    Website291363WebViewClient(final Website291363 a, final byte b) {
        super(a);
    }
}
