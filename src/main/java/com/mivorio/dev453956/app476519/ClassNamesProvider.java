/*
 * Supplies an array of class names for a given Context.
 */
package com.mivorio.dev453956.app476519;

import android.content.Context;

@SuppressWarnings("UnusedDeclaration")
public interface ClassNamesProvider {
    String[] getClassNamesArray(Context context);
}
