/*
 * Builds an alert dialog titled with the app name and showing the startup message. Its OK button
 * has a null listener, so a tap only closes the dialog.
 */
package com.mivorio.dev453956.app476519;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds the startup dialog.
 */
public final class DialogFactory
{
	public static Dialog create(final Activity activity)
	{
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(R.string.startup_message)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
	
	public static Dialog createDialog(final Activity activity)
	{
		return create(activity);
	}
}
