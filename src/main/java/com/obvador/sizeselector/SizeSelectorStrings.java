/*
 * Holds one fixed int constant and one taken from the platform module's string resources.
 */
package com.obvador.sizeselector;

public final class SizeSelectorStrings {

    public static final int sizeSelectorTitle = 2132018137;
    public static final int size_with_price_format = com.obvador.app.platform.R.string.size_with_price_format;
}
