package com.mivorio.dev453956.app476519;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Shows the startup dialog (id 0) the first time any screen runs it, and never again.
 */
public final class StartupHelper
{
	private static final String SHOWN_KEY = "startup_dialog_shown";
	
	public static void run(final Activity activity)
	{
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		
		if (!preferences.getBoolean(SHOWN_KEY, false))
		{
			preferences.edit().putBoolean(SHOWN_KEY, true).commit();
			activity.showDialog(0);
		}
	}
	
	public static void start(final Activity activity)
	{
		run(activity);
	}
}
