package com.mivorio.dev453956.app476519;

import android.app.Activity;
import android.view.View;

/**
 * Picks the next ad network to try when one fails.
 */
public interface FallbackNetwork
{
	void resetFallbackIndex();
	void getNextFallbackNetwork(Activity container, View container_view);
}
