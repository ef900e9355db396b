/*
 * Holds one public compile-time integer constant naming a layout id.
 */
package com.obvador.plp;

public final class ProductItemLayoutIds {
    public static final int productItemLayoutId = 2130903041;
}
