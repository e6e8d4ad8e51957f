/*
 * Decides whether the display is small, meaning 500 pixels tall or less, reading metrics from an
 * activity's default display or otherwise from the context's resources.
 */
package com.mivorio.dev453956.app476519;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenUtils {

    public static boolean isSmallScreen(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        if (context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            } else {
                final Resources resources = context.getResources();
                metrics = new DisplayMetrics();
                if (resources != null) {
                    metrics = resources.getDisplayMetrics();
                }
            }
        }

        // A null context gives false, but null resources leave a fresh DisplayMetrics with height
        // 0, which counts as small.
        return (context != null) && (metrics != null) && (metrics.heightPixels <= 500);

    }
}
