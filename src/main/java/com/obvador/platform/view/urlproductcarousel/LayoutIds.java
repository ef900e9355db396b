/*
 * Layout resource ids; the view layout id keys the mapper's tables.
 */
package com.obvador.platform.view.urlproductcarousel;

public final class LayoutIds {
    public static final int urlProductCarouselLayoutRes = 2131559243;
    public static final int urlProductCarouselViewLayoutRes = 2131559244;
}
