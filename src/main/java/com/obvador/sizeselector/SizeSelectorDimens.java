/*
 * Declares two fixed int constants, one per dimension name.
 */
package com.obvador.sizeselector;

public final class SizeSelectorDimens {

    public static final int sizeSelectorWidth = 2131034122;

    public static final int sizeSelectorHeight = 2131034123;
}
