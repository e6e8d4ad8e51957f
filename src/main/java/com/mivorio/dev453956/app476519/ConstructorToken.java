/*
 * Can be built from outside only through the byte-tagged constructor, which only classes in this
 * package can call.
 */
package com.mivorio.dev453956.app476519;

public final class ConstructorToken
{
	private ConstructorToken() {}
	
	ConstructorToken(final byte b)
	{
		this();
	}
}
