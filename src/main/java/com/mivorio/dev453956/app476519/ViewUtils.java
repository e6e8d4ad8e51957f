package com.mivorio.dev453956.app476519;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {

    /**
     * Replaces the given view in its parent with a view inflated from the given layout,
     * at the same child index.
     */
    public static View replaceView(View oldView, int newResourceId) {
        // Returns null and leaves the hierarchy unchanged when there is no view, no inflater or no
        // parent.
        if (oldView == null) {
            return null;
        }

        final LayoutInflater layoutInflater = (LayoutInflater) oldView.getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        if (layoutInflater == null) {
            return null;
        }

        final ViewGroup oldParent = (ViewGroup) oldView.getParent();
        if (oldParent == null) {
            return null;
        }

        // Read the index before removal; once detached, indexOfChild returns -1.
        final int indexOld = oldParent.indexOfChild(oldView);
        oldParent.removeView(oldView);

        // The parent supplies layout params, and attachToRoot false prevents adding the view
        // twice.
        final View newView = layoutInflater.inflate(newResourceId, oldParent, false);
        oldParent.addView(newView, indexOld);

        return newView;
    }
}
