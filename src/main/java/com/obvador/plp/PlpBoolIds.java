/*
 * Holds one public compile-time integer constant named boolId.
 */
package com.obvador.plp;

public final class PlpBoolIds {
    public static final int boolId = 2131034126;
}
