/*
 * One queued icon load: the index into the icon array and the callback that receives the drawable.
 */
package com.mivorio.dev453956.app476519;

final class IconRequest
{
	public int iconIndex;
	public DrawableCallback callback;
	final private IconLoader owner;
	
	private IconRequest(final IconLoader l)
	{
		owner = l;
	}
	
	IconRequest(final IconLoader l, final byte b)
	{
		this(l);
	}
}
