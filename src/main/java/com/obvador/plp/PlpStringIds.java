/*
 * Holds two public compile-time integer string id constants.
 */
package com.obvador.plp;

public final class PlpStringIds {
    public static final int secondStringId = 2131427404;
    public static final int firstStringId = 2131427403;
}
