package com.mivorio.dev453956.app476519;

// Website291386's link client; WebsiteLinkClient keeps the rule
final class Website291386WebClient extends WebsiteLinkClient {

	Website291386WebClient(final Website291386 a, final byte b) {
		super(a);
	}
}
