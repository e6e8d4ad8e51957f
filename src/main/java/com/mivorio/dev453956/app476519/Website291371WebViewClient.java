package com.mivorio.dev453956.app476519;

/**
 * Website291371's link client; WebsiteLinkClient keeps the rule.
 */
final class Website291371WebViewClient extends WebsiteLinkClient {

    Website291371WebViewClient(final Website291371 a, final byte b) {
        super(a);
    }
}
