/*
 * Holds at most one instance of each kind of ad network in static fields and passes the activity's
 * create, start and resume events to each one that is set. As a FallbackNetwork it moves a static
 * index up toward maxFallbackIndex to pick a replacement. The network it picks is linked back to
 * this dispatcher, marked loaded and inflated in place of the old view. All of this state is
 * static, so every dispatcher instance shares the same fallback position.
 */
package com.mivorio.dev453956.app476519;

import android.app.Activity;
import android.view.View;

@SuppressWarnings("UnusedDeclaration")
public final class AdNetworkDispatcher
		implements FallbackNetwork
{
	private static final boolean debugEnabled = false;
	
	/**
	 * Each network stays null until something assigns it, and the dispatch methods skip the null
	 * ones. In this class, only leadBoltNetwork is assigned, lazily in getNextFallbackNetwork.
	 */
	private static BannerAdNetwork bannerNetwork = null;
	private static InterstitialAdNetwork interstitialNetwork = null;
	private static VideoAdNetwork videoNetwork = null;
	private static OfferWallNetwork offerWallNetwork = null;
	private static PopupAdNetwork popupNetwork = null;
	private static LeadBoltNetwork leadBoltNetwork = null;
	private static DisabledSlide lifecycleNetwork = null;
	private static InlineAdNetwork inlineNetwork = null;
	private static NativeAdNetwork nativeNetwork = null;
	private static NullAdNetwork nullNetwork = null;
	private static SplashAdNetwork splashNetwork = null;
	private static ExitAdNetwork exitNetwork = null;
	private static RewardAdNetwork rewardNetwork = null;
	private static TestAdNetwork testNetwork = null;
	
	/**
	 * This constant gates the LeadBolt branch in getNextFallbackNetwork and the first operand of
	 * maxFallbackIndex.
	 */
	private static final boolean leadBoltEnabled = false;
	
	private static int bannerIndex = -1;
	private static int interstitialIndex = -1;
	private static int videoIndex = -1;
	private static int offerWallIndex = -1;
	private static int popupIndex = -1;
	private static int leadBoltIndex = 0;
	private static int lifecycleIndex = -1;
	private static int inlineIndex = -1;
	private static int nativeIndex = -1;
	private static int nullIndex = -1;
	private static int splashIndex = -1;
	private static int exitIndex = -1;
	private static int rewardIndex = -1;
	private static int testIndex = -1;
	
	/**
	 * The current place in the fallback order. resetFallbackIndex sets it to 0, and each
	 * getNextFallbackNetwork call that gets a view raises it by one before searching.
	 */
	private static int fallbackIndex = 0;
	private static int spareIndexA = -1;
	private static int spareIndexB = -1;
	private static int spareIndexC = -1;
	private static int spareIndexD = -1;
	private static int spareIndexE = -1;
	private static int spareIndexF = -1;
	private static int spareIndexG = -1;
	private static int spareIndexH = -1;
	private static int spareIndexI = -1;
	private static int spareIndexJ = -1;
	private static int spareIndexK = -1;
	private static int spareIndexL = -1;
	private static int spareIndexM = -1;
	private static int spareIndexN = -1;
	private static boolean spareFlag = false;
	
	/**
	 * This is max(0, 9) with LeadBolt off and max(1, 9) with it on, so it is 9 either way.
	 */
	private static final int maxFallbackIndex = Math.max((leadBoltEnabled ? 1 : 0), 9);
	
	/**
	 * Calls onCreate on each network that is set, in a fixed order that dispatchStart and
	 * dispatchResume repeat.
	 */
	static void dispatchCreate(final Activity activity)
	{
		if (bannerNetwork != null) { bannerNetwork.onCreate(activity); }
		if (interstitialNetwork != null) { interstitialNetwork.onCreate(activity); }
		if (videoNetwork != null) { videoNetwork.onCreate(activity); }
		if (offerWallNetwork != null) { offerWallNetwork.onCreate(activity); }
		if (popupNetwork != null) { popupNetwork.onCreate(activity); }
		if (leadBoltNetwork != null) { leadBoltNetwork.onCreate(activity); }
		
		if (lifecycleNetwork != null) { lifecycleNetwork.onCreate(activity); }
		
		if (inlineNetwork != null) { inlineNetwork.onCreate(activity); }
		if (nativeNetwork != null) { nativeNetwork.onCreate(activity); }
		if (nullNetwork != null) { nullNetwork.onCreate(activity); }
		if (splashNetwork != null) { splashNetwork.onCreate(activity); }
		if (exitNetwork != null) { exitNetwork.onCreate(activity); }
		if (rewardNetwork != null) { rewardNetwork.onCreate(activity); }
		if (testNetwork != null) { testNetwork.onCreate(activity); }
		
		
	}
	
	static void prefetchNetworks()
	{
		if (bannerNetwork != null) { }
		if (interstitialNetwork != null) { }
		if (videoNetwork != null) { }
		if (offerWallNetwork != null) { }
		if (popupNetwork != null) { }
		if (leadBoltNetwork != null) { }
		
		if (lifecycleNetwork != null) { }
		
		if (inlineNetwork != null) { }
		if (nativeNetwork != null) { }
		if (nullNetwork != null) { }
		if (splashNetwork != null) { }
		if (exitNetwork != null) { }
		if (rewardNetwork != null) { }
		if (testNetwork != null) { }
	}
	
	/**
	 * Same order as dispatchCreate. A null network is skipped.
	 */
	static void dispatchStart(final Activity activity)
	{
		if (bannerNetwork != null) { bannerNetwork.onStart(activity); }
		if (interstitialNetwork != null) { interstitialNetwork.onStart(activity); }
		if (videoNetwork != null) { videoNetwork.onStart(activity); }
		if (offerWallNetwork != null) { offerWallNetwork.onStart(activity); }
		if (popupNetwork != null) { popupNetwork.onStart(activity); }
		if (leadBoltNetwork != null) { leadBoltNetwork.onStart(activity); }
		
		if (lifecycleNetwork != null) { lifecycleNetwork.onStart(activity); }
		
		if (inlineNetwork != null) { inlineNetwork.onStart(activity); }
		if (nativeNetwork != null) { nativeNetwork.onStart(activity); }
		if (nullNetwork != null) { nullNetwork.onStart(activity); }
		if (splashNetwork != null) { splashNetwork.onStart(activity); }
		if (exitNetwork != null) { exitNetwork.onStart(activity); }
		if (rewardNetwork != null) { rewardNetwork.onStart(activity); }
		if (testNetwork != null) { testNetwork.onStart(activity); }
	}
	
	static void checkNetworks()
	{
		if (bannerNetwork != null) { }
		if (interstitialNetwork != null) { }
		if (videoNetwork != null) { }
		if (offerWallNetwork != null) { }
		if (popupNetwork != null) { }
		if (leadBoltNetwork != null) { }
		
		if (lifecycleNetwork != null) { }
		
		if (inlineNetwork != null) { }
		if (nativeNetwork != null) { }
		if (nullNetwork != null) { }
		if (splashNetwork != null) { }
		if (exitNetwork != null) { }
		if (rewardNetwork != null) { }
		if (testNetwork != null) { }
	}
	
	/**
	 * Same order as dispatchCreate and dispatchStart.
	 */
	static void dispatchResume(final Activity activity)
	{
		if (bannerNetwork != null) { bannerNetwork.onResume(activity); }
		if (interstitialNetwork != null) { interstitialNetwork.onResume(activity); }
		if (videoNetwork != null) { videoNetwork.onResume(activity); }
		if (offerWallNetwork != null) { offerWallNetwork.onResume(activity); }
		if (popupNetwork != null) { popupNetwork.onResume(activity); }
		if (leadBoltNetwork != null) { leadBoltNetwork.onResume(activity); }
		
		if (lifecycleNetwork != null) { lifecycleNetwork.onResume(activity); }
		
		if (inlineNetwork != null) { inlineNetwork.onResume(activity); }
		if (nativeNetwork != null) { nativeNetwork.onResume(activity); }
		if (nullNetwork != null) { nullNetwork.onResume(activity); }
		if (splashNetwork != null) { splashNetwork.onResume(activity); }
		if (exitNetwork != null) { exitNetwork.onResume(activity); }
		if (rewardNetwork != null) { rewardNetwork.onResume(activity); }
		if (testNetwork != null) { testNetwork.onResume(activity); }
	}
	
	static void releaseNetworks()
	{
	}
	
	/**
	 * Because getNextFallbackNetwork raises the index before it searches, the first search after a
	 * reset starts at 1.
	 */
	@Override
	public final void resetFallbackIndex()
	{
		fallbackIndex = 0;
	}
	
	/**
	 * A null container_view changes nothing, not even the index. Otherwise the index rises, a
	 * network is picked from the range, and that network is inflated in place of container_view.
	 */
	@Override
	public final void getNextFallbackNetwork(final Activity container, final View container_view)
	{
		AdNetwork nextFallbackNetwork = null;
		
		if (container_view != null)
		{
			fallbackIndex++;
			
			// For example, after a reset the first call scans 1 to 9 and the next scans 2 to 9.
			// Once fallbackIndex passes 9, the loop runs zero times and nothing is picked.
			for (int i = fallbackIndex; i <= maxFallbackIndex; i++)
			{
				// LeadBolt is picked only when it is enabled and the index equals -1. Its instance
				// is created on first use, reused after that, and ends the search.
				if ((leadBoltEnabled) && (i == -1))
				{
					if (leadBoltNetwork == null) { leadBoltNetwork = new LeadBoltNetwork(); }
					
					nextFallbackNetwork = leadBoltNetwork;
					
					break;
				}
			}
			
			if (nextFallbackNetwork != null)
			{
				// The chosen network is linked to this dispatcher and marked loaded before its
				// layout replaces the old view.
				nextFallbackNetwork.fallbackNetwork = this;
				nextFallbackNetwork.loaded = true;
			}
			
			if (nextFallbackNetwork != null)
			{
				// replaceView gets the chosen network's layout id. The network fills the new view
				// only when one comes back.
				final View new_container_view = ViewUtils.replaceView(container_view, nextFallbackNetwork.getLayoutResId());
				
				if (new_container_view != null)
				{
					nextFallbackNetwork.loadIntoView(container, new_container_view);
				}
			}
		}
	}
}
