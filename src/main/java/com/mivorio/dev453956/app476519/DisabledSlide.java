/*
 * An AdNetwork that never serves an ad: it reports layout id 0, is never ready, and every load or
 * show attempt returns false without touching the activity, container or view.
 */
package com.mivorio.dev453956.app476519;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class DisabledSlide extends AdNetwork {

    @Override
    protected final int getLayoutResId() {
        return 0;
    }

    @Override
    protected final boolean isReady() {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup admobContainer, Direction direction) {
        return false;
    }

    @Override
    protected final boolean loadIntoView(Activity activity, View view) {
        return false;
    }
}
