/*
 * Puts a loaded drawable into an ImageView, but only if the view still exists and its tag still
 * holds this callback's position.
 */
package com.mivorio.dev453956.app476519;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewDrawableCallback
		implements DrawableCallback
{
	private final SoftReference<ImageView> viewRef;
	private final int position;
	
	public ImageViewDrawableCallback(final ImageView iv, final int pos)
	{
		viewRef = new SoftReference<>(iv);
		position = pos;
	}
	
	@Override
	public final void onDrawableLoaded(final Drawable d)
	{
		final ImageView imageView = viewRef.get();
		
		if (imageView != null)
		{
			final Object tag = imageView.getTag();
			
			// A recycled row carries another position and a row showing a cached icon has a null
			// tag, so their stale results are dropped. Clearing the tag here means a later result
			// for the same position is ignored too.
			if ((tag != null) && (tag instanceof Integer) && (((Integer)tag).intValue() == position))
			{
				imageView.setTag(null);
				
				imageView.setImageDrawable(d);
			}
		}
	}
}
