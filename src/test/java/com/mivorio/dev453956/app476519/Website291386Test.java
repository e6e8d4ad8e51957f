package com.mivorio.dev453956.app476519;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The second generation of the Website screen, with its other helper names. */
@RunWith(RobolectricTestRunner.class)
public class Website291386Test extends WebsiteScreenChecks<Website291386> {
    public Website291386Test() {
        super(Website291386.class);
    }
}
