/*
 * Shared Robolectric checks for a web-page screen, set up for whichever activity class a subclass
 * passes in. Every test starts that class through start, which keeps the latest ActivityController
 * so that later lifecycle and saved-state calls act on the same instance. Pages are expected under
 * an asset folder named after the class's simple name. The checks drive the WebView through its
 * shadow, press keys and menu items, read started intents, count visible progress bars and sample
 * drawn pixels, which relies on the native graphics mode set on the class.
 */
package com.mivorio.dev453956.app476519;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * What every Website screen does, run for one screen of each generation by its subclass.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class WebsiteScreenChecks<T extends SherlockActivity> {

    private final Class<T> screenClass;
    private final String pages;

    WebsiteScreenChecks(final Class<T> screenClass) {
        this.screenClass = screenClass;
        pages = "file:///android_asset/" + screenClass.getSimpleName();
    }

    /**
     * Replaced on each start call, so saveInstanceState and the lifecycle chain in the tests act
     * on the most recently started screen.
     */
    private ActivityController<T> controller = null;

    private T start(final Intent intent, final Bundle savedState) {
        controller = Robolectric.buildActivity(screenClass, intent);
        // A null bundle means a fresh start; otherwise setup(Bundle) hands it to the screen as
        // after a recreation.
        if (savedState == null) {
            controller.setup();
        } else {
            controller.setup(savedState);
        }
        return controller.get();
    }

    private T start() {
        return start(null, null);
    }

    private static WebView webView(final SherlockActivity screen) {
        return (WebView) screen.findViewById(R.id.webView1);
    }

    private static void pressBack(final SherlockActivity screen) {
        // Both down and up events are sent so the screen sees a complete back press.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static int countProgressBars(final View view) {
        // Counts only progress bars that are shown and walks every child group recursively, so a
        // hidden spinner, or one inside a hidden parent, counts as 0.
        int count = (view instanceof ProgressBar) && view.isShown() ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += countProgressBars(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    private static int screenPixel(final SherlockActivity screen, final int x, final int y) {
        final View decor = screen.getWindow().getDecorView();
        // The full window is drawn on each call, so the pixel reflects the current action bar
        // background; x and y must lie inside the decor's bounds.
        final Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    @Test
    public void loadsConfiguredPageOrTheNavigationPage() {
        // Without an extra the screen loads index.html from its asset folder; the NAVIGATION_PAGE
        // extra "/b.html" is appended to the same base.
        assertEquals(pages + "/index.html", shadowOf(webView(start())).getLastLoadedUrl());

        final Intent intent = new Intent().putExtra("com.mivorio.dev453956.app476519.NAVIGATION_PAGE", "/b.html");
        assertEquals(pages + "/b.html", shadowOf(webView(start(intent, null))).getLastLoadedUrl());
    }

    @Test
    public void restoresPageHistoryFromSavedState() {
        final WebView webView = webView(start());
        shadowOf(webView).pushEntryToHistory(pages + "/index.html");
        shadowOf(webView).pushEntryToHistory(pages + "/b.html");
        final Bundle saved = new Bundle();
        // Saving goes through the controller so the screen's own onSaveInstanceState runs, as on a
        // real recreation.
        controller.saveInstanceState(saved);
        // The window's view state is saved beside the page history.
        assertNotNull(saved.getBundle("android:viewHierarchyState"));

        // The new instance gets the bundle, so its WebView must come back on the last pushed page
        // with the earlier page still behind it.
        final WebView restored = webView(start(null, saved));
        assertEquals(pages + "/b.html", restored.getUrl());
        assertTrue(restored.canGoBack());
    }

    @Test
    public void backWalksHistoryThenLeavesTheScreen() {
        final T screen = start();
        shadowOf(webView(screen)).pushEntryToHistory(pages + "/index.html");
        shadowOf(webView(screen)).pushEntryToHistory(pages + "/b.html");

        // With two history entries, the first back press goes back in the WebView instead of
        // finishing.
        pressBack(screen);
        assertEquals(1, shadowOf(webView(screen)).getGoBackInvocations());
        assertFalse(screen.isFinishing());

        // The goBack count stays at 1, so the second press is not sent to the WebView once it is
        // on its first entry, and the screen finishes instead.
        pressBack(screen);
        assertEquals(1, shadowOf(webView(screen)).getGoBackInvocations());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refreshReloadsAndSpinnerStandsWhilePageLoads() {
        final T screen = start();
        final WebView webView = webView(screen);
        shadowOf(screen).clickMenuItem(R.id.refresh);
        assertEquals(1, shadowOf(webView).getReloadInvocations());

        final View decor = screen.getWindow().getDecorView();
        // No spinner shows before any progress report; a report of 40 shows exactly one and a
        // report of 100 removes it again.
        assertEquals(0, countProgressBars(decor));
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(1, countProgressBars(decor));
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(0, countProgressBars(decor));
    }

    @Test
    public void otherLinksAndDownloadsGoToTheSystem() {
        final T screen = start();
        final WebView webView = webView(screen);
        for (final String url : new String[] {"http://example.com/", "https://example.com/", pages + "/b.html"}) {
            // Returning false lets the WebView load web and asset links itself, and none of them
            // may start an activity.
            assertFalse(url, shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url));
        }
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Other schemes, such as mailto, are handed to the system as an ACTION_VIEW intent
        // carrying the same URI.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:a@example.com"));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("mailto:a@example.com"), started.getData());

        // A download likewise becomes an ACTION_VIEW intent for the file's URL.
        shadowOf(webView).getDownloadListener().onDownloadStart("https://example.com/f.zip", "", "", "application/zip", 9);
        started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.com/f.zip"), started.getData());
    }

    @Test
    public void actionBarShowsGridIconAndColourAndHomeGoesToGrid() {
        final T screen = start();
        final int primary = screen.getResources().getColor(R.color.primary_color);
        // Row 2 at mid-width falls inside the action bar, so its pixel must match the primary
        // colour resource.
        assertEquals(primary, screenPixel(screen, screen.getWindow().getDecorView().getWidth() / 2, 2));
        final ImageView home = screen.getWindow().getDecorView().findViewById(android.R.id.home);
        final Bitmap icon = ((BitmapDrawable) home.getDrawable()).getBitmap();
        // The home icon's centre pixel must be this exact opaque colour.
        assertEquals(0xFF1A237E, icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2));

        // The colour is applied again when the screen comes back.
        screen.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(0xFFFF0000));
        // Pause through resume without recreating keeps the same activity object, so the colour
        // must be reapplied by those callbacks rather than by onCreate.
        controller.pause().stop().restart().start().resume();
        assertEquals(primary, screenPixel(screen, screen.getWindow().getDecorView().getWidth() / 2, 2));

        shadowOf(screen).clickMenuItem(android.R.id.home);
        final Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Dashboard.class.getName(), started.getComponent().getClassName());
        // Home opens the Dashboard with FLAG_ACTIVITY_CLEAR_TOP set, so a Dashboard already on the
        // stack is brought forward rather than stacked again.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void startupDialogShowsOnlyTheFirstTime() {
        start();
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(dialog.getContext().getString(R.string.startup_message), shadowOf(dialog).getMessage().toString());

        // A second start of the same screen and a start of a different Website screen must show no
        // new dialog, so the first-time record outlives one activity and is shared between
        // screens.
        start();
        Robolectric.buildActivity(Website291371.class).setup();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void contentHoldsJustTheWebViewWithNoBannerConfigured() {
        final T screen = start();
        final LinearLayout content = (LinearLayout) screen.findViewById(R.id.contentLayout);
        // With no banner configured, the content layout holds the WebView alone.
        assertEquals(1, content.getChildCount());
        assertSame(webView(screen), content.getChildAt(0));
    }
}
