/*
 * Grid adapter that shows one row for each entry in the titles array, with a title, an optional
 * subtitle and an icon. A cached icon is shown at once. Otherwise a request joins IconLoader's
 * queue, and its background thread loads the icon and posts it back to the row's ImageView. Each
 * ImageView is tagged with its position, so a recycled row ignores a result meant for another row.
 * recycle and refreshResources pass through to the loader.
 */
package com.mivorio.dev453956.app476519;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public final class DashboardAdapter
		extends BaseAdapter
{
	private TypedArray iconsArray;
	private IconLoader iconLoader = null;
	
	private Bitmap placeholder = null;
	
	/**
	 * Falls back to an opaque ARGB blue when the color resource or the resources are missing.
	 */
	private int defaultColor;
	private final Context context;
	
	protected final LayoutInflater inflater;
	protected int rowLayoutId;
	protected int thumbnailId;
	protected int titleId;
	protected int subtitleId;
	private final boolean showSubtitles;
	private String[] titles;
	private String[] subtitles;
	
	@SuppressWarnings("ConstantConditions")
	public DashboardAdapter(final Context c)
	{
		context = c;
		
		inflater = LayoutInflater.from(c);
		
		rowLayoutId = R.layout.mivorio_dashboard_buttongrid_row;
		
		thumbnailId = R.id.dashboard_thumbnail;
		titleId = R.id.dashboard_title;
		subtitleId = R.id.dashboard_subtitle;
		
		showSubtitles = true;
		
		final Resources resources = c.getResources();
		
		// getCount and getView need the titles, subtitles and loader set up here, so resources
		// must be available at construction.
		if (resources != null)
		{
			titles = resources.getStringArray(R.array.activity_000_titles);
			// subtitles is read at the same position as titles, so it must be at least as long.
			subtitles = resources.getStringArray(R.array.activity_000_subtitles);
			
			iconLoader = new IconLoader(new LruDrawableCache(context), context);
			
			try
			{
				defaultColor = resources.getColor(R.color.secondary_color);
			}
			catch (Resources.NotFoundException ignored)
			{
				defaultColor = 0xFF0084C1;
			}
		}
		else
		{
			defaultColor = 0xFF0084C1;
		}
	}
	
	public final void recycle()
	{
		if (iconsArray != null)
		{
			iconsArray.recycle();
		}
		
		if (iconLoader != null)
		{
			iconLoader.recycleIcons();
		}
	}
	
	@SuppressWarnings("ConstantConditions")
	public final void refreshResources(final Context c)
	{
		// Replaces the loader's icon array with one from the new resources. A null context or a
		// missing loader makes this a no-op.
		if ((c != null) && (iconLoader != null))
		{
			Resources resources = c.getResources();
			
			if (resources != null)
			{
				iconLoader.reloadIcons(resources);
			}
		}
	}
	
	@Override
	public final int getCount()
	{
		// The row count comes from titles alone.
		return titles.length;
	}
	
	@Override
	public final Object getItem(final int position)
	{
		return null;
	}
	
	@Override
	public final long getItemId(final int position)
	{
		// Positions serve as ids. The arrays are fixed after construction, which is what
		// hasStableIds relies on.
		return position;
	}
	
	@Override
	public final View getView(final int position, View contentView, final ViewGroup parent)
	{
		// A new row keeps a ViewHolder in its tag, so a recycled row skips the findViewById
		// lookups.
		if (contentView == null)
		{
			contentView = inflater.inflate(rowLayoutId, parent, false);
			
			if (contentView != null)
			{
				final ViewHolder holder = new ViewHolder();
				holder.titleView = contentView.findViewById(titleId);
				holder.subtitleView = contentView.findViewById(subtitleId);
				holder.thumbnailView = contentView.findViewById(thumbnailId);
				
				contentView.setTag(holder);
			}
		}
		
		if (contentView != null)
		{
			final ViewHolder holder = (ViewHolder)contentView.getTag();
			if (holder != null)
			{
				if (holder.thumbnailView != null)
				{
					final ImageViewDrawableCallback callback = new ImageViewDrawableCallback(holder.thumbnailView, position);
					
					// The tag records which position this ImageView now shows. The callback checks
					// it and drops a result for an earlier position.
					holder.thumbnailView.setTag(position);
					
					Drawable drawable = null;
					
					// getDrawable can still return null, for example when the context is gone, so
					// the null check below covers that case as well.
					if (iconLoader.cache.hasDrawable(position))
					{
						drawable = iconLoader.cache.getDrawable(position);
					}
					
					// not cached yet: queue a request and make sure the loader thread is running
					if (drawable == null)
					{
						// Each miss queues its own request. If a row is shown twice before its
						// icon loads, the second request finds the icon cached and is delivered
						// from the cache.
						final IconRequest request = new IconRequest(iconLoader, (byte) 0);
						request.iconIndex = position;
						request.callback = callback;
						synchronized (iconLoader.queue)
						{
							iconLoader.queue.add(request);
							
							// A Thread can start only once, so a terminated loader is replaced by a
							// new Thread over the same Runnable. A thread that is still running is
							// left alone: it checks the queue under this lock before it exits.
							if (iconLoader.thread.getState() == Thread.State.NEW)
							{
								iconLoader.thread.start();
							}
							else if (iconLoader.thread.getState() == Thread.State.TERMINATED)
							{
								iconLoader.thread = new Thread(iconLoader.loader);
								iconLoader.thread.start();
							}
						}
					}
					
					if (drawable != null)
					{
						holder.thumbnailView.setImageDrawable(drawable);
						
						// A null tag makes any request still pending for this view ignore its
						// result, so it cannot overwrite the cached image.
						holder.thumbnailView.setTag(null);
					}
					else
					{
						// The row stays blank until the callback sets the icon.
						holder.thumbnailView.setImageBitmap(null);
					}
				}

				if (holder.subtitleView != null)
				{
					final String subtitle = subtitles[position];
					
					holder.subtitleView.setText(subtitle);
					
					// Only a non-empty subtitle is shown. An empty one is GONE, so it takes no
					// space in the row.
					if (showSubtitles && !subtitle.equals(""))
					{
						holder.subtitleView.setVisibility(View.VISIBLE);
					}
					else
					{
						holder.subtitleView.setVisibility(View.GONE);
					}
				}
				
				if (holder.titleView != null)
				{
					holder.titleView.setText(titles[position]);
				}
			}
		}
		
		return contentView;
	}
	
	@Override
	public final boolean hasStableIds()
	{
		return true;
	}
}
