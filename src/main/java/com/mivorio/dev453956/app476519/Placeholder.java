/*
 * Empty final class with no fields or methods.
 */
package com.mivorio.dev453956.app476519;

public final class Placeholder {
}
