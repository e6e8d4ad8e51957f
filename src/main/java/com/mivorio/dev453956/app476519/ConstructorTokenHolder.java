package com.mivorio.dev453956.app476519;

/**
 * Holds a shared ConstructorToken instance.
 */
final class ConstructorTokenHolder
{
	/**
	 * Built once at class initialization and shared by every user.
	 */
	public static final ConstructorToken token = new ConstructorToken((byte) 0);
}
