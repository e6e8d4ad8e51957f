package com.mivorio.dev453956.app476519;

// Website291388's link client; WebsiteLinkClient keeps the rule
final class Website291388WebClient extends WebsiteLinkClient {

	Website291388WebClient(final Website291388 a, final byte b) {
		super(a);
	}
}
