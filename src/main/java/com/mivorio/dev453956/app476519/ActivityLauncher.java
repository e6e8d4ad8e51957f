/*
 * Launches screens either from a ready Intent or from a class name relative to the app's package.
 * A name that resolves to an Activity is started with CLEAR_TOP through AdManager; any other class
 * is instantiated reflectively and its runIntent methods are called with the activity.
 */
package com.mivorio.dev453956.app476519;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher
{
	@SuppressWarnings("unused")
	public static void launchIntent(final Activity activity, final Intent intent)
	{
		// AdManager.prepare always runs before startActivityIntent, here and in
		// launchActivityByName.
		AdManager.prepare();
		AdManager.startActivityIntent(activity, new ActivityIntent(activity, intent));
	}
	
	public static void launchActivityByName(final Activity activity, final String classname, final String title)
	{
		// For example, package "com.example" and classname "Settings" give "com.example.Settings".
		final String fullclassname = activity.getPackageName() + "." + classname;
		
		try
		{
			final Class<?> targetClass = Class.forName(fullclassname);
			
			if (Activity.class.isAssignableFrom(targetClass))
			{
				final Intent intent = new Intent(activity, targetClass);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
				AdManager.prepare();
				AdManager.startActivityIntent(activity, new ActivityIntent(activity, intent));
			}
			else
			{
				// The class needs an accessible no-argument constructor; a failure here ends in
				// the catches below.
				final Object instance = targetClass.newInstance();
				
				final Method[] methods = targetClass.getDeclaredMethods();
				
				for (final Method m : methods)
				{
					// getDeclaredMethods lists only this class's own methods, so an inherited
					// runIntent is not found.
					if (m.getName().equals("runIntent"))
					{
						try
						{
							// An exception inside runIntent arrives wrapped and is dropped, and
							// the loop goes on to any other match.
							m.invoke(instance, activity);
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
