package com.mivorio.dev453956.app476519;

import android.content.Context;

/**
 * Looks up the app's drawables by name.
 */
public final class ResourceIds
{
	/**
	 * The drawable of that name in the app package, or 0 if there is none.
	 */
	public final int getId(final Context context, final String name)
	{
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
	
	public final int getResourceId(final Context context, final String name)
	{
		return getId(context, name);
	}
}
