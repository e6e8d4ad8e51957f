package com.mivorio.dev453956.app476519;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first generation of the Website screen. */
@RunWith(RobolectricTestRunner.class)
public class Website291363Test extends WebsiteScreenChecks<Website291363> {
    public Website291363Test() {
        super(Website291363.class);
    }
}
