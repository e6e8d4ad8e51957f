/*
 * Wraps an activity and an intent so that starting it can be passed around as a Runnable;
 * AdManager.startActivityIntent runs it at once.
 */
package com.mivorio.dev453956.app476519;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts an intent from an activity when run.
 */
public final class ActivityIntent
		implements Runnable
{
	private final Activity activity;
	private final Intent intent;
	
	public ActivityIntent(final Activity a, final Intent i)
	{
		activity = a;
		intent = i;
	}
	
	@Override
	public final void run()
	{
		activity.startActivity(intent);
	}
}
