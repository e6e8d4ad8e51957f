/*
 * Base for ad providers: each subclass supplies a layout and fills it, and show inflates that
 * layout into a given ViewGroup. On small screens, show schedules a slide-out for an ad coming
 * from below or above, run twenty seconds later by an AnimationStarter. The lifecycle hooks do
 * nothing by default, and AdNetworkDispatcher calls them on each network it holds.
 */
package com.mivorio.dev453956.app476519;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;

public abstract class AdNetwork {
    protected void onStart(final Activity a) { }

    protected void onResume(final Activity a) { }

    protected void onCreate(final Activity a) { }

    /**
     * The layout inflated by show, and by the dispatcher when it swaps in a fallback.
     */
    protected abstract int getLayoutResId();

    /**
     * Fills the inflated layout. Neither show nor the dispatcher reads the returned flag.
     */
    protected abstract boolean loadIntoView(final Activity a, final View container_view);

    /**
     * The dispatcher sets this when it picks the network as a fallback.
     */
    boolean loaded = false;

    private boolean destroyed = false;

    FallbackNetwork fallbackNetwork;

    /**
     * Checked before inflation. When it is false, show adds nothing and returns false.
     */
    protected abstract boolean isReady();

    /**
     * Returns true only when a layout was inflated and added to vg. A null activity, a null group,
     * a network that isn't ready or a failed inflation each give false.
     */
    public boolean show(final Activity a, final ViewGroup vg, final Direction from) {
        boolean found = false;

        if ((a != null) && (vg != null)) {
            final LayoutInflater inflater = a.getLayoutInflater();
            final int layout_id = getLayoutResId();
            View container_layout = null;

            if (isReady() && (inflater != null)) {
                // The layout is inflated with a null parent, so the layout parameters on its root
                // are not applied.
                container_layout = inflater.inflate(layout_id, null);

                if (container_layout != null) {
                    loadIntoView(a, container_layout);
                }
            }

            if (container_layout != null) {
                vg.addView(container_layout);

                // Only DOWN and UP schedule a slide-out. Any other value leaves the ad where it
                // is.
                switch (from) {
                    case DOWN: {
                        if (ScreenUtils.isSmallScreen(a)) {
                            final Handler handler = new Handler();
                            final AnimationStarter starter;
                            final TranslateAnimation slide_out_animation;

                            // Y goes from 0 to 1 times the view's own height, so the ad moves down
                            // by exactly its height.
                            slide_out_animation = new TranslateAnimation(
                                    TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                                    TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1
                            );

                            slide_out_animation.setDuration(500);
                            // A factor of 1 makes the motion start slowly and then speed up.
                            slide_out_animation.setInterpolator(new AccelerateInterpolator(1));
                            slide_out_animation.setAnimationListener(new SlideOutListener(container_layout));

                            starter = new AnimationStarter(container_layout, slide_out_animation);
                            // The Handler binds to the calling thread's Looper, so show must run
                            // on a thread that has one. The starter holds the view weakly, so this
                            // pending post does not keep a dropped ad alive.
                            handler.postDelayed(starter, 20 * 1000); // 20 seconds
                        }
                        break;
                    }

                    case UP: {
                        if (ScreenUtils.isSmallScreen(a)) {
                            final Handler handler = new Handler();
                            final AnimationStarter starter;
                            final TranslateAnimation slide_out_animation;

                            // The same as DOWN except that Y ends at -1, so the ad moves up by its
                            // height.
                            slide_out_animation = new TranslateAnimation(
                                    TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                                    TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1
                            );

                            slide_out_animation.setDuration(500);
                            slide_out_animation.setInterpolator(new AccelerateInterpolator(1));
                            slide_out_animation.setAnimationListener(new SlideOutListener(container_layout));

                            starter = new AnimationStarter(container_layout, slide_out_animation);
                            handler.postDelayed(starter, 20 * 1000); // 20 seconds
                        }
                        break;
                    }
                }

                found = true;
            }
        }

        return found;
    }
}
