/*
 * Gathers layout resource ids of the core views and shared screens under the names callers use
 * instead of R. The private constructor keeps the class from being instantiated.
 */
package com.obvador.core.presentation;

/**
 * Layouts of the core views and the shared message screens.
 */
public final class CoreBr {
    public static final int emptyScreenComponent = R.layout.empty_screen;
    public static final int errorScreenComponent = R.layout.error_screen;
    public static final int updateScreenComponent = R.layout.update_screen;
    public static final int view_page_indicator = R.layout.view_page_indicator;
    public static final int PROGRESS_IMAGE_LAYOUT = R.layout.progress_image_view;

    private CoreBr() {
    }
    /**
     * Layouts of the product carousel, its shimmer, the product cards in both orientations and the
     * price view.
     */
    public static final int productCarouselItemLayout = R.layout.productCarouselItemLayout;
    public static final int productCarouselLayout = R.layout.productCarouselLayout;
    public static final int productCarouselShimmerLayout = R.layout.productCarouselShimmerLayout;
    public static final int productCardVerticalLayout = R.layout.product_card_view;
    public static final int productCardHorizontalLayout = R.layout.product_card_view_horizontal;
    public static final int view_price = R.layout.price_view;
}
