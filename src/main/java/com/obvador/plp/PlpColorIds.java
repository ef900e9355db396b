/*
 * Holds one public compile-time integer constant named colorId.
 */
package com.obvador.plp;

public final class PlpColorIds {
    public static final int colorId = 2131099744;
}
