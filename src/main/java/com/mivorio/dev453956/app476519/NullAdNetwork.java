/*
 * Ad network that never shows anything. It reports not ready and has no layout, and show and
 * loadIntoView both return false without touching any view.
 */
package com.mivorio.dev453956.app476519;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NullAdNetwork
        extends AdNetwork
{
    @Override
    protected final boolean loadIntoView(final Activity a, final View container_view)
    {
        return false;
    }

    @Override
    public final boolean show(final Activity a, final ViewGroup vg, final Direction from)
    {
        return false;
    }

    @Override
    protected final int getLayoutResId() { return 0; }
    
    @Override
    protected final boolean isReady()
    {
        return false;
    }
}
