package com.mivorio.dev453956.app476519;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Drains IconLoader.queue on a background thread and posts each result to the owner's Handler. It
 * exits once the queue is empty and leaves a new Thread in its place, which the adapter starts for
 * later requests. It holds the owner's lock, so the icon array is not recycled while it is read.
 */
final class IconLoaderThread
		implements Runnable
{
	final IconLoader owner;
	
	private IconLoaderThread(final IconLoader l)
	{
		owner = l;
	}
	
	IconLoaderThread(final IconLoader l, final byte b)
	{
		this(l);
	}
	
	@Override
	@SuppressWarnings("ConstantConditions")
	public final void run()
	{
		synchronized (owner)
		{
			while (true)
			{
				final IconRequest request;
				
				// The queue is checked under the lock that getView adds under, so a request added
				// after this check finds the NEW thread and starts it.
				synchronized (owner.queue)
				{
					if (owner.queue.size() == 0)
					{
						owner.thread = new Thread(this);
						break;
					}
					
					request = owner.queue.remove(0);
				}
				
				if (request != null)
				{
					// A cache hit posts only the request; the drawable is read from the cache
					// again on the handler thread.
					if ((owner.cache.hasDrawable(request.iconIndex)) && (owner.cache.getDrawable(request.iconIndex) != null))
					{
						owner.handler.post(new CachedDrawableDelivery(this, request));
					}
					else
					{
						Context context = null;
						
						if (owner.contextRef != null)
						{
							context = owner.contextRef.get();
						}
						
						TypedArray icons = null;
						
						if (owner.iconsRef != null)
						{
							icons = owner.iconsRef.get();
						}
						
						// The icon array is held weakly and may have been collected. It is
						// reloaded once from the context before this request is given up.
						if ((icons == null) && (context != null))
						{
							owner.reloadIcons(context.getResources());
							
							if (owner.iconsRef != null)
							{
								icons = owner.iconsRef.get();
							}
						}
						
						if ((context != null) && (icons != null))
						{
							// Negative indexes and indexes from 16777215 up get no callback.
							if ((request != null) && ((request.iconIndex >= 0) && (request.iconIndex < 16777215)))
							{
								try
								{
									// Indexes past the end of the array are dropped silently, and
									// the row keeps its empty image.
									if (request.iconIndex < icons.length())
									{
										final Drawable drawable = icons.getDrawable(request.iconIndex);
										
										if (drawable != null)
										{
											// Caching before posting lets later getView calls for
											// this position hit the cache.
											owner.cache.putDrawable(request.iconIndex, drawable);
											
											owner.handler.post(new DrawableDelivery(this, request, drawable));
										}
									}
								}
								catch (Resources.NotFoundException ignored)
								{
								}
							}
						}
					}
				}
			}
		}
	}
}
