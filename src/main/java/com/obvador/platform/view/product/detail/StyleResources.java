/*
 * Holds the fixed integer id of the product detail transition style resource.
 */
package com.obvador.platform.view.product.detail;

public final class StyleResources {
    public static final int productDetailTransition = 2132213760;
}
