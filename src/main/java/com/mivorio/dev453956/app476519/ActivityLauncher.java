package com.mivorio.dev453956.app476519;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher
{
	@SuppressWarnings("unused")
	public static void launchIntent(final Activity sa, final Intent intent)
	{
		AdManager.prepare();
		AdManager.startActivityIntent(sa, new ActivityIntent(sa, intent));
	}
	
	/**
	 * Resolves classname against the app package, so "Foo" in package "a.b" becomes "a.b.Foo".
	 * Activity subclasses are started through AdManager. Any other class is built with its no-arg
	 * constructor, and each declared method named runIntent is invoked with the activity.
	 */
	public static void launchActivityByName(final Activity sa, final String classname, final String title)
	{
		final String fullclassname = sa.getPackageName() + "." + classname;
		
		try
		{
			final Class<?> maClass = Class.forName(fullclassname);
			
			if (Activity.class.isAssignableFrom(maClass))
			{
				final Intent intent = new Intent(sa, maClass);
				// CLEAR_TOP reuses an existing instance and finishes the activities above it
				// instead of stacking a duplicate.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
				AdManager.prepare();
				AdManager.startActivityIntent(sa, new ActivityIntent(sa, intent));
			}
			else
			{
				final Object instance = maClass.newInstance();
				
				final Method[] methods = maClass.getDeclaredMethods();
				
				for (final Method m : methods)
				{
					if (m.getName().equals("runIntent"))
					{
						try
						{
							m.invoke(instance, sa);
						}
						catch (InvocationTargetException ignored)
						{
						}
					}
				}
			}
		}
		catch (ClassNotFoundException e)
		{
			final String error_message = "Unknown class '" + fullclassname + "' for '" + title + "' activity.";
			Log.e("ActivityLauncher", error_message);
		}
		catch (InstantiationException ignored) {}
		catch (IllegalAccessException ignored) {}
	}
}
