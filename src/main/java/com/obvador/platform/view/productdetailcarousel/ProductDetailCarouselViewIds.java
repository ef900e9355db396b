/*
 * Resource ids of the views within the carousel layout: root, carousel, shimmer, title and error
 * screen.
 */
package com.obvador.platform.view.productdetailcarousel;

public final class ProductDetailCarouselViewIds {
    public static final int ID_ROOT = R.id.rootView;
    public static final int ID_CAROUSEL = R.id.productCarousel;
    public static final int ID_SHIMMER = R.id.shimmer;
    public static final int ID_TITLE = R.id.carouselTitle;
    public static final int ID_ERROR_SCREEN = R.id.carouselErrorScreen;
}
