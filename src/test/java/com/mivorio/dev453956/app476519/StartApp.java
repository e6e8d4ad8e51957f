/*
 * Finds the activity the app's launcher entry opens, runs it through Robolectric's full start-up,
 * then waits for the dashboard grid's thumbnails before it prints each cell's title, adds the
 * subtitle when visible, and draws the whole window into a PNG. The wait idles the main looper
 * between short pauses so work posted during start-up can finish. A grid with no cells ends the
 * wait at once.
 */
package com.mivorio.dev453956.app476519;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the manifest's launcher activity as a phone would, prints what its grid shows and writes
 * the screen to target/screens/dashboard.png. Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        // The package manager's launch intent names the launcher activity declared in the
        // manifest; its class name is loaded reflectively, so the test follows whatever the
        // manifest picks.
        final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        final Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume and makes the window visible, so the views are
        // attached and laid out before the grid is read.
        final Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        final GridView grid = activity.findViewById(R.id.dashboard_grid);
        // At most 200 rounds of 10 ms, about two seconds; the loop stops as soon as every cell has
        // a drawable.
        for (int tries = 0; tries < 200 && !iconsShown(grid); tries++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        System.out.println("Started " + launcher.getSimpleName() + ": " + grid.getChildCount() + " cells shown");
        for (int i = 0; i < grid.getChildCount(); i++) {
            final View cell = grid.getChildAt(i);
            final TextView subtitle = cell.findViewById(R.id.dashboard_subtitle);
            System.out.println("  " + ((TextView) cell.findViewById(R.id.dashboard_title)).getText()
                    + (subtitle.getVisibility() == View.VISIBLE ? " - " + subtitle.getText() : ""));
        }

        final View screen = activity.getWindow().getDecorView();
        // The decor view's size after setup fixes the bitmap size, and drawing the decor captures
        // the action bar as well as the content.
        final Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        final File file = new File("target/screens/dashboard.png");
        // mkdirs creates target/screens when it is missing so the stream can open.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + file);
    }

    /**
     * True when no cell's thumbnail ImageView lacks a drawable, which also holds for a grid with
     * no children.
     */
    private static boolean iconsShown(final GridView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((ImageView) grid.getChildAt(i).findViewById(R.id.dashboard_thumbnail)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }
}
