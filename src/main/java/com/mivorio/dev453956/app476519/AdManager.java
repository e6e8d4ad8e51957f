package com.mivorio.dev453956.app476519;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * What the screens call for ads. Each call goes to the AdNetworkDispatcher hook of the same
 * purpose; pause, stop and back have none. No banner or interstitial network is configured.
 */
public final class AdManager
{
	private static final AdNetwork bannerNetwork = new NullAdNetwork();
	
	public static void prepare()
	{
		AdNetworkDispatcher.prefetchNetworks();
	}
	
	/**
	 * Starts the intent at once, as no interstitial is shown before it.
	 */
	public static void startActivityIntent(final Activity activity, final ActivityIntent activityIntent)
	{
		activityIntent.run();
	}
	
	public static void showBanner(final Activity activity, final ViewGroup group, final Direction from)
	{
		AdNetworkDispatcher.dispatchCreate(activity);
		bannerNetwork.show(activity, group, from);
	}
	
	public static void addAdView(final Activity activity, final ViewGroup group, final Direction from)
	{
		showBanner(activity, group, from);
	}
	
	public static void onStart(final Activity activity)
	{
		AdNetworkDispatcher.dispatchStart(activity);
	}
	
	public static void onActivityStart(final Activity activity)
	{
		onStart(activity);
	}
	
	public static void onResume(final Activity activity)
	{
		AdNetworkDispatcher.dispatchResume(activity);
	}
	
	public static void onActivityResume(final Activity activity)
	{
		onResume(activity);
	}
	
	public static void onDestroy(final Activity activity)
	{
		AdNetworkDispatcher.releaseNetworks();
	}
	
	public static void onActivityDestroy(final Activity activity)
	{
		onDestroy(activity);
	}
	
	public static void onPause(final Activity activity)
	{
	}
	
	public static void onActivityPause(final Activity activity)
	{
		onPause(activity);
	}
	
	public static void onStop(final Activity activity)
	{
	}
	
	public static void onActivityStop(final Activity activity)
	{
		onStop(activity);
	}
	
	public static void onBackPressed(final Activity activity)
	{
	}
	
	public static void onActivityBackPressed(final Activity activity)
	{
		onBackPressed(activity);
	}
}
