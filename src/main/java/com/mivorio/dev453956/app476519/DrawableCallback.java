/*
 * Receives a loaded drawable. Icon deliveries call it on the Handler's thread.
 */
package com.mivorio.dev453956.app476519;

import android.graphics.drawable.Drawable;

public interface DrawableCallback
{
	void onDrawableLoaded(Drawable d);
}
