package com.obvador.core.presentation;

/**
 * View ids of the core layouts and the shared message screens.
 */
public final class FilterViewIds {
    public static final int compose_view = R.id.compose_view;
    public static final int messageComposeView = R.id.messageComposeView;
    public static final int IMAGE_VIEW = R.id.progress_image_view_image;
    public static final int PROGRESS_VIEW = R.id.progress_image_view_progress;

    private FilterViewIds() {
    }
    public static final int productCard = R.id.productCard;
    public static final int carouselButton = R.id.product_carousel_button;
    public static final int carouselRecyclerView = R.id.product_carousel_recycler_view;
}
