/*
 * Stand-in for the LeadBolt ad service, which is not part of this build: it is always ready and
 * shows a plain placeholder banner, loading no ad into it.
 */
package com.mivorio.dev453956.app476519;

import android.app.Activity;
import android.view.View;

public final class LeadBoltNetwork extends AdNetwork {

    @Override
    protected final int getLayoutResId() {
        return R.layout.leadbolt_placeholder;
    }

    @Override
    protected final boolean isReady() {
        return true;
    }

    @Override
    protected final boolean loadIntoView(final Activity activity, final View view) {
        return false;
    }
}
