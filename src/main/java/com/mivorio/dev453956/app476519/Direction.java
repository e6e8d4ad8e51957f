/*
 * Three direction values; DisabledSlide.show accepts one and ignores it.
 */
package com.mivorio.dev453956.app476519;

public enum Direction { NONE, DOWN, UP }
