package com.mivorio.dev453956.app476519;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Colours the action bar, sets up its home button and opens the grid from it.
 */
public final class ActionBarHelper
{
	/**
	 * The colour resource the action bar is painted with.
	 */
	public static int getThemeId(final Context context)
	{
		return R.color.primary_color;
	}
	
	public static int getActionBarStyle(final Context context)
	{
		return getThemeId(context);
	}
	
	public static void applyTheme(final Activity activity, final ActionBar actionBar, final int colorId)
	{
		actionBar.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(colorId)));
	}
	
	public static void applyStyle(final Activity activity, final ActionBar actionBar, final int colorId)
	{
		applyTheme(activity, actionBar, colorId);
	}
	
	/**
	 * The same colour, read through the bar's themed context.
	 */
	public static void applyTheme(final ActionBar actionBar, final int colorId)
	{
		actionBar.setBackgroundDrawable(new ColorDrawable(actionBar.getThemedContext().getResources().getColor(colorId)));
	}
	
	public static void refreshActionBar(final ActionBar actionBar, final int colorId)
	{
		applyTheme(actionBar, colorId);
	}
	
	/**
	 * An icon id of 0 leaves the bar's icon as it is.
	 */
	public static void setup(final ActionBar actionBar, final boolean showUp, final int iconId)
	{
		actionBar.setDisplayHomeAsUpEnabled(showUp);
		actionBar.setHomeButtonEnabled(true);
		
		if (iconId != 0)
		{
			actionBar.setIcon(iconId);
		}
	}
	
	public static void setupHomeButton(final ActionBar actionBar, final boolean showUp, final int iconId)
	{
		setup(actionBar, showUp, iconId);
	}
	
	/**
	 * The home button opens the grid; every other item is left to the caller.
	 */
	public static boolean handleItem(final Activity activity, final MenuItem item)
	{
		if (item.getItemId() == android.R.id.home)
		{
			ActivityLauncher.launchActivityByName(activity, "Dashboard", activity.getString(R.string.app_name));
			return true;
		}
		
		return false;
	}
	
	public static boolean handleMenuItem(final Activity activity, final MenuItem item)
	{
		return handleItem(activity, item);
	}
}
