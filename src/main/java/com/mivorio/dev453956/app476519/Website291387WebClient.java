package com.mivorio.dev453956.app476519;

// Website291387's link client; WebsiteLinkClient keeps the rule
final class Website291387WebClient extends WebsiteLinkClient {

	Website291387WebClient(final Website291387 a, final byte b) {
		super(a);
	}
}
