/*
 * Stores icons as bitmaps in a Picasso LruCache, keyed by the decimal string of each index. A
 * drawable is turned into a bitmap on the way in, and each bitmap is wrapped in a new
 * BitmapDrawable on the way out. The context is held weakly and is needed only to build those
 * drawables.
 */
package com.mivorio.dev453956.app476519;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache
		implements DrawableCache
{
	private final LruCache lruCache;
	private WeakReference<Context> contextRef = null;
	
	public LruDrawableCache(final Context context)
	{
		lruCache = new LruCache(context);
		contextRef = new WeakReference<>(context);
	}
	
	@Override
	public final Drawable getDrawable(final int idx)
	{
		final Bitmap b = lruCache.get(Integer.toString(idx));
		
		Context context = null;
		
		if (contextRef != null) { context = contextRef.get(); }
		
		Resources r = null;
		
		if (context != null) { r = context.getResources(); }
		
		// Returns null when the bitmap is missing or the context is gone, so hasDrawable can be
		// true while this returns null.
		return (b != null) && (r != null) ? new BitmapDrawable(r, b) : null;
	}
	
	@Override
	public final void putDrawable(final int idx, final Drawable d)
	{
		Bitmap b = null;
		
		if (d instanceof BitmapDrawable)
		{
			b = ((BitmapDrawable)d).getBitmap();
		}
		else
		{
			final int w = d.getIntrinsicWidth();
			final int h = d.getIntrinsicHeight();
			
			// A drawable with no intrinsic size reports -1 for it and gets 1 pixel on that side.
			// For example, a 48 by -1 drawable gives a 48x1 bitmap.
			b = Bitmap.createBitmap(w > 0 ? w : 1, h > 0 ? h : 1, Bitmap.Config.ARGB_8888);
			
			final Canvas canvas = new Canvas(b);
			
			// Bounds must be set before draw, because a drawable's default bounds are empty.
			d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			
			d.draw(canvas);
		}
		
		if (b != null)
		{
			lruCache.set(Integer.toString(idx), b);
		}
	}
	
	@Override
	public final boolean hasDrawable(final int idx)
	{
		// Checks only for the bitmap, not for a live context.
		return lruCache.get(Integer.toString(idx)) != null;
	}
}
