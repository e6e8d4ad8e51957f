package com.mivorio.dev453956.app476519;

// Website291389's link client; WebsiteLinkClient keeps the rule
final class Website291389WebClient extends WebsiteLinkClient {

	Website291389WebClient(final Website291389 a, final byte b) {
		super(a);
	}
}
