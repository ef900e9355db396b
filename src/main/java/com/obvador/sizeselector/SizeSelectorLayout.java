/*
 * Declares a single fixed int constant with no logic.
 */
package com.obvador.sizeselector;

public final class SizeSelectorLayout {

    public static final int sizeSelectorLayoutId = 2131427418;
}
