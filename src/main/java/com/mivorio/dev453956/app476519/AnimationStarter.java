/*
 * Runnable that starts an animation on a view when it runs. It holds the view weakly and does
 * nothing if the view was collected or is GONE.
 */
package com.mivorio.dev453956.app476519;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter
		implements Runnable
{
	private final WeakReference<View> viewRef;
	private final Animation animation;
	
	public AnimationStarter(final View v, final Animation a)
	{
		viewRef = new WeakReference<>(v);
		animation = a;
	}
	
	@Override
	public final void run()
	{
		final View v = viewRef.get();
		
		if ((v != null) && (animation != null))
		{
			if (v.getVisibility() != View.GONE)
			{
				v.startAnimation(animation);
			}
		}
	}
}
