/*
 * Four playback states: stopped, preparing, playing and paused.
 */
package com.mivorio.dev453956.app476519;

enum PlaybackState
{
	Stopped,
	Preparing,
	Playing,
	Paused
}
