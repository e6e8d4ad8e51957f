/*
 * Posted by the icon loader when an icon is already cached. It reads the drawable from the cache
 * again on the Handler's thread and skips the callback when the entry has gone or there is no
 * callback.
 */
package com.mivorio.dev453956.app476519;

import android.graphics.drawable.Drawable;

final class CachedDrawableDelivery
		implements Runnable
{
	final IconLoaderThread loader;
	final IconRequest request;
	
	CachedDrawableDelivery(final IconLoaderThread l, final IconRequest r)
	{
		loader = l;
		request = r;
	}
	
	@Override
	public final void run()
	{
		if (request.callback != null)
		{
			final Drawable drawable = loader.owner.cache.getDrawable(request.iconIndex);
			
			if (drawable != null)
			{
				request.callback.onDrawableLoaded(drawable);
			}
		}
	}
}
