package com.mivorio.dev453956.app476519;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class IconLoader
{
	final DrawableCache cache;
	/**
	 * Bound to the constructing thread's Looper; posted deliveries run on that thread, so the
	 * loader must be built on a Looper thread.
	 */
	final Handler handler = new Handler();
	final ArrayList<IconRequest> queue;
	final IconLoaderThread loader = new IconLoaderThread(this, (byte) 0);
	WeakReference<Context> contextRef = null;
	WeakReference<TypedArray> iconsRef = null;
	private int iconsArrayId = 0;
	
	/**
	 * A Thread runs only once. DashboardAdapter starts this one while NEW and replaces it after it
	 * terminates; the loader leaves a NEW one here as it exits. Both hold the queue's lock.
	 */
	Thread thread = new Thread(loader);
	
	IconLoader(final DrawableCache dc, final Context context)
	{
		cache = dc;
		queue = new ArrayList<>();
		iconsArrayId = R.array.activity_000_icons;
		contextRef = new WeakReference<>(context);
		
		final Resources resources = context.getResources();
		
		if (resources != null)
		{
			iconsRef = new WeakReference<>(resources.obtainTypedArray(R.array.activity_000_icons));
		}
	}
	
	public final synchronized void recycleIcons()
	{
		if (iconsRef != null)
		{
			final TypedArray icons = iconsRef.get();
			
			if (icons != null)
			{
				icons.recycle();
			}
			
			// A recycled array goes back to the pool and must not be recycled again.
			iconsRef = null;
		}
	}
	
	/**
	 * Recycles the old array before obtaining a new one. The new one is held weakly, so the loader
	 * thread may need to reload it again.
	 */
	public final synchronized void reloadIcons(final Resources resources)
	{
		recycleIcons();
		
		if (resources != null)
		{
			iconsRef = new WeakReference<>(resources.obtainTypedArray(iconsArrayId));
		}
	}
}
