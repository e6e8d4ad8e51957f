/*
 * Drawable store keyed by an integer index, shared by the icon loader and the adapter.
 */
package com.mivorio.dev453956.app476519;

import android.graphics.drawable.Drawable;

public interface DrawableCache
{
	Drawable getDrawable(int idx);
	void putDrawable(int idx, Drawable d);
	boolean hasDrawable(int idx);
}
