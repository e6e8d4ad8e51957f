/*
 * Robolectric tests for launching intents, banner display and timing, fallback, view replacement,
 * screen size and AudioItem parceling. Most tests build a fresh activity and give it a FrameLayout
 * as content. Banner timing is checked by moving the main looper's clock forward instead of
 * waiting in real time, so delayed posts run on demand.
 */
package com.mivorio.dev453956.app476519;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Handing intents on, the ad layer and AudioItem.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {

    private static Activity newActivity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static FrameLayout contentOf(final Activity activity) {
        final FrameLayout group = new FrameLayout(activity);
        activity.setContentView(group);
        return group;
    }

    /**
     * Runs every main-looper task due within the given span, so a post delayed by 20 seconds can
     * be reached in one call.
     */
    private static void idleFor(final long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void launchIntentStartsThatIntent() {
        final Activity activity = newActivity();
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:123"));
        ActivityLauncher.launchIntent(activity, intent);
        assertSame(intent, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void bannerSlidesOutAfterTwentySecondsOnSmallScreenForDownAndUp() {
        // Both directions must behave alike. The banner is expected to be the group's first child,
        // reading "Ad", and to stay visible up to 20 seconds.
        for (final Direction from : new Direction[] {Direction.DOWN, Direction.UP}) {
            final Activity activity = newActivity();
            final FrameLayout group = contentOf(activity);
            assertTrue(new LeadBoltNetwork().show(activity, group, from));
            final View banner = group.getChildAt(0);
            assertEquals("Ad", ((TextView) banner).getText().toString());

            // At 19.9 s no animation is expected on the banner yet. A further 1.1 s reaches 21 s,
            // by which point the slide-out is expected to have ended and the listener to have
            // hidden it.
            idleFor(19_900);
            assertNull(banner.getAnimation());
            assertEquals(View.VISIBLE, banner.getVisibility());
            idleFor(1_100);
            assertEquals(View.GONE, banner.getVisibility());
        }
    }

    @Test
    public void bannerStaysWithNoDirectionOrOnTallScreen() {
        // With Direction.NONE the banner is expected to stay visible even 30 seconds later.
        Activity activity = newActivity();
        FrameLayout group = contentOf(activity);
        assertTrue(new LeadBoltNetwork().show(activity, group, Direction.NONE));
        idleFor(30_000);
        assertEquals(View.VISIBLE, group.getChildAt(0).getVisibility());

        // An h640dp screen is 640dp tall, which the test expects not to count as small, so even
        // DOWN leaves the banner visible.
        RuntimeEnvironment.setQualifiers("h640dp");
        activity = newActivity();
        group = contentOf(activity);
        assertTrue(new LeadBoltNetwork().show(activity, group, Direction.DOWN));
        idleFor(30_000);
        assertEquals(View.VISIBLE, group.getChildAt(0).getVisibility());
    }

    @Test
    public void nothingIsShownWithoutActivityOrGroupOrByNullNetworks() {
        final Activity activity = newActivity();
        final FrameLayout group = contentOf(activity);
        // show is expected to return false and add no child when the activity or the group is
        // null, and for NullAdNetwork and DisabledSlide whatever the direction.
        assertFalse(new LeadBoltNetwork().show(null, group, Direction.NONE));
        assertFalse(new LeadBoltNetwork().show(activity, null, Direction.NONE));
        assertFalse(new NullAdNetwork().show(activity, group, Direction.DOWN));
        assertFalse(new DisabledSlide().show(activity, group, Direction.DOWN));
        assertEquals(0, group.getChildCount());
    }

    @Test
    public void fallbackWithNoNetworkLeavesTheViewInPlace() {
        final Activity activity = newActivity();
        final LinearLayout parent = new LinearLayout(activity);
        final View view = new View(activity);
        parent.addView(view);
        // With no fallback network to move to, the view is expected to stay as the parent's only
        // child.
        final AdNetworkDispatcher dispatcher = new AdNetworkDispatcher();
        dispatcher.resetFallbackIndex();
        dispatcher.getNextFallbackNetwork(activity, view);
        assertSame(view, parent.getChildAt(0));
        assertEquals(1, parent.getChildCount());
    }

    @Test
    public void replaceViewKeepsTheIndexAndNeedsAParent() {
        final Activity activity = newActivity();
        final LinearLayout parent = new LinearLayout(activity);
        final View first = new View(activity);
        final View old = new View(activity);
        final View last = new View(activity);
        parent.addView(first);
        parent.addView(old);
        parent.addView(last);

        // The replacement is expected at the old view's index 1, with the child count still 3 and
        // the old view detached. A view with no parent gives null.
        final View replaced = ViewUtils.replaceView(old, R.layout.leadbolt_placeholder);
        assertSame(replaced, parent.getChildAt(1));
        assertEquals(3, parent.getChildCount());
        assertNull(old.getParent());

        assertNull(ViewUtils.replaceView(new View(activity), R.layout.leadbolt_placeholder));
    }

    @Test
    public void nullContextIsNeverASmallScreen() {
        // A null context is expected not to count as small, while Robolectric's default
        // application is expected to count as small.
        assertFalse(ScreenUtils.isSmallScreen(null));
        assertTrue(ScreenUtils.isSmallScreen(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void audioItemComesBackThroughItsCreator() {
        final Parcel parcel = Parcel.obtain();
        // writeToParcel writes nothing, so reading the empty parcel from position 0 must still
        // yield an AudioItem. newArray(3) must give an array of length 3.
        new AudioItem((byte) 0).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertTrue(AudioItem.CREATOR.createFromParcel(parcel) instanceof AudioItem);
        assertEquals(3, AudioItem.CREATOR.newArray(3).length);
        parcel.recycle();
    }
}
