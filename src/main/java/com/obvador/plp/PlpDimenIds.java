/*
 * Holds one public compile-time integer constant named dimenId.
 */
package com.obvador.plp;

public final class PlpDimenIds {
    public static final int dimenId = 2131165269;
}
