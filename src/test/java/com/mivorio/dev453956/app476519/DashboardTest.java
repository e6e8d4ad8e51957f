/*
 * Robolectric tests for the dashboard grid, icon loading and caching, and opening sections from
 * it. Each test instance builds and sets up a new Dashboard, so the grid already has laid-out
 * cells when a test starts. Icons are loaded off the main thread and delivered through the main
 * looper, which awaitIcon drives. Some tests use package-level members such as IconLoader.queue
 * and IconRequest.iconIndex directly.
 */
package com.mivorio.dev453956.app476519;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The launcher grid and opening a section from it.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * These fields are set up again for each test instance, so no test sees another test's
     * activity, grid or click history.
     */
    private final ActivityController<Dashboard> controller = Robolectric.buildActivity(Dashboard.class).setup();
    private final Dashboard dashboard = controller.get();
    private final GridView grid = (GridView) dashboard.findViewById(R.id.dashboard_grid);
    private final String[] titles = dashboard.getResources().getStringArray(R.array.activity_000_titles);
    private final String[] subtitles = dashboard.getResources().getStringArray(R.array.activity_000_subtitles);

    private static ImageView thumbnail(final View cell) {
        return cell.findViewById(R.id.dashboard_thumbnail);
    }

    /** Idles the main looper until the loader thread's delivery has set the icon. */
    private static Drawable awaitIcon(final ImageView view) throws InterruptedException {
        // Polls up to 300 times with a 10 ms sleep between tries, about 3 seconds in all. It idles
        // the main looper each time so a posted delivery can run, and returns null if no icon
        // arrives.
        for (int tries = 0; tries < 300 && view.getDrawable() == null; tries++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getDrawable();
    }

    @Test
    public void gridShowsTitlesSubtitlesAndIcons() throws Exception {
        assertEquals(titles.length, grid.getAdapter().getCount());
        // Only cells the grid has laid out are checked. A subtitle is expected to be GONE when its
        // string is empty and VISIBLE otherwise.
        for (int i = 0; i < grid.getChildCount(); i++) {
            final View cell = grid.getChildAt(i);
            assertEquals(titles[i], ((TextView) cell.findViewById(R.id.dashboard_title)).getText().toString());
            final TextView subtitle = cell.findViewById(R.id.dashboard_subtitle);
            assertEquals(subtitles[i].isEmpty() ? View.GONE : View.VISIBLE, subtitle.getVisibility());
        }
        // indexOf gives -1 when no subtitle is empty, so this check needs the subtitles resource
        // to hold at least one empty string.
        final int empty = Arrays.asList(subtitles).indexOf("");
        final View emptyCell = grid.getAdapter().getView(empty, null, grid);
        assertEquals(View.GONE, emptyCell.findViewById(R.id.dashboard_subtitle).getVisibility());

        // The first cell must receive an icon before the cache is checked below.
        assertNotNull(awaitIcon(thumbnail(grid.getChildAt(0))));
        // The next getView for that position takes the icon from the cache at once.
        final View again = grid.getAdapter().getView(0, null, grid);
        // The cached icon is expected to be a BitmapDrawable, and the thumbnail is expected to
        // have no tag because no asynchronous load was tied to it.
        assertTrue(thumbnail(again).getDrawable() instanceof BitmapDrawable);
        assertNull(thumbnail(again).getTag());
    }

    @Test
    public void iconsStillLoadAfterTheScreenStopsAndStartsAgain() throws Exception {
        // Stopping recycles the adapter and starting refreshes its resources. After that round
        // trip, the last position must still receive an icon.
        controller.pause().stop();
        controller.restart().start().resume();
        final View cell = grid.getAdapter().getView(titles.length - 1, null, grid);
        assertNotNull(awaitIcon(thumbnail(cell)));
    }

    @Test
    public void tapOnCellStartsItsScreenWithClearTop() {
        // Position 0 is expected to open Website291363 with FLAG_ACTIVITY_CLEAR_TOP set.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        final Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Website291363.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void everySectionOpensItsOwnPage() throws Exception {
        final String[] classNames = dashboard.getClassNamesArray(dashboard);
        for (int i = 0; i < classNames.length; i++) {
            // performItemClick accepts a null view. Position i must start the class whose simple
            // name is at i, and that screen's WebView must load index.html from the asset folder
            // of the same name.
            grid.performItemClick(null, i, i);
            final Intent started = shadowOf(dashboard).getNextStartedActivity();
            final Class<? extends Activity> screenClass =
                    Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
            assertEquals(classNames[i], screenClass.getSimpleName());
            final Activity screen = Robolectric.buildActivity(screenClass, started).setup().get();
            final WebView webView = screen.findViewById(R.id.webView1);
            assertEquals("file:///android_asset/" + classNames[i] + "/index.html", shadowOf(webView).getLastLoadedUrl());
        }
    }

    @Test
    public void unknownOrNonActivityClassStartsNothing() {
        // Neither a name with no class nor a class that is not an activity is expected to start
        // anything.
        ActivityLauncher.launchActivityByName(dashboard, "NoSuchScreen", "None");
        ActivityLauncher.launchActivityByName(dashboard, "Placeholder", "Placeholder");
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void cacheKeepsSizelessDrawableAsOnePixelBitmap() {
        final Context context = RuntimeEnvironment.getApplication();
        final LruDrawableCache cache = new LruDrawableCache(context);
        // A ColorDrawable has no intrinsic size, so the cache is expected to store it under key 3
        // as a 1 by 1 bitmap.
        cache.putDrawable(3, new ColorDrawable(0xFF00FF00));
        final Drawable back = cache.getDrawable(3);
        assertTrue(cache.hasDrawable(3));
        assertEquals(1, ((BitmapDrawable) back).getBitmap().getWidth());
        assertEquals(1, ((BitmapDrawable) back).getBitmap().getHeight());
    }

    @Test
    public void callbackDropsDrawableMeantForAnotherPosition() {
        final ImageView view = new ImageView(dashboard);
        // The tag holds the position the view now shows. A callback for position 1 must drop its
        // drawable, while one for position 2 must set it.
        view.setTag(2);
        new ImageViewDrawableCallback(view, 1).onDrawableLoaded(new ColorDrawable(0xFF00FF00));
        assertNull(view.getDrawable());
        new ImageViewDrawableCallback(view, 2).onDrawableLoaded(new ColorDrawable(0xFF00FF00));
        assertNotNull(view.getDrawable());
    }

    @Test
    public void loaderGivesNoCallbackPastTheIconArray() {
        final Context context = RuntimeEnvironment.getApplication();
        final IconLoader loader = new IconLoader(new LruDrawableCache(context), context);
        final List<Integer> delivered = new ArrayList<>();
        // Queues index titles.length first, one past the last icon, and then 0. Only index 0 is
        // expected to reach its callback.
        for (final int index : new int[] {titles.length, 0}) {
            final IconRequest request = new IconRequest(loader, (byte) 0);
            request.iconIndex = index;
            request.callback = d -> delivered.add(index);
            loader.queue.add(request);
        }
        // Calls run directly on the test thread, so the queue is processed before the looper idle
        // delivers the callbacks.
        loader.loader.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(0), delivered);
    }
}
