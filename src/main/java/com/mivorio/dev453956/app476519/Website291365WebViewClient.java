package com.mivorio.dev453956.app476519;

/**
 * Website291365's link client; WebsiteLinkClient keeps the rule.
 */
final class Website291365WebViewClient extends WebsiteLinkClient {

    Website291365WebViewClient(final Website291365 a, final byte b) {
        super(a);
    }
}
