/*
 * Keeps the view it is given and sets it to GONE when the animation it listens to ends. Start and
 * repeat do nothing.
 */
package com.mivorio.dev453956.app476519;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the ad view once its slide-out ends.
 */
final class SlideOutListener
		implements Animation.AnimationListener
{
	private final View view;
	
	SlideOutListener(final View v)
	{
		view = v;
	}
	
	@Override
	public final void onAnimationStart(final Animation animation)
	{
	}
	
	@Override
	public final void onAnimationEnd(final Animation animation)
	{
		view.setVisibility(View.GONE);
	}
	
	@Override
	public final void onAnimationRepeat(final Animation animation)
	{
	}
}
