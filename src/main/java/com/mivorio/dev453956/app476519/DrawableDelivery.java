/*
 * Runnable that passes a newly loaded drawable to the request's callback on the Handler's thread.
 * It does nothing when the request has no callback.
 */
package com.mivorio.dev453956.app476519;

import android.graphics.drawable.Drawable;

final class DrawableDelivery implements Runnable
{
	final private IconLoaderThread loader;
	final private IconRequest request;
	final private Drawable drawable;
	
	DrawableDelivery(final IconLoaderThread l, final IconRequest r, final Drawable d)
	{
		loader = l;
		request = r;
		drawable = d;
	}
	
	@Override
	public final void run()
	{
		if (request.callback != null)
		{
			request.callback.onDrawableLoaded(drawable);
		}
	}
}
