/*
 * Gathers view ids of the core layouts under the names their callers use. The private constructor
 * prevents instances. Several constants share one id, so either name can be used with
 * findViewById.
 */
package com.obvador.core.presentation;

/**
 * View ids of the core layouts and the shared message screens.
 */
public final class FilterViewIds {
    public static final int compose_view = R.id.compose_view;
    public static final int messageComposeView = R.id.messageComposeView;
    /**
     * Image and progress children of the progress image layout.
     */
    public static final int IMAGE_VIEW = R.id.progress_image_view_image;
    public static final int PROGRESS_VIEW = R.id.progress_image_view_progress;

    private FilterViewIds() {
    }
    public static final int productCard = R.id.productCard;
    public static final int carouselButton = R.id.product_carousel_button;
    public static final int carouselRecyclerView = R.id.product_carousel_recycler_view;
    public static final int productImageCompose = R.id.product_image_compose;
    public static final int minHeightContainer = R.id.min_height_container;
    public static final int firstSlotContainer = R.id.first_slot_container;
    public static final int secondSlotContainer = R.id.second_slot_container;
    public static final int thirdSlotContainer = R.id.third_slot_container;
    public static final int fourthSlotContainer = R.id.fourth_slot_container;
    public static final int fifthSlotContainer = R.id.fifth_slot_container;
    public static final int sixthSlotContainer = R.id.sixth_slot_container;
    /** The product card layout's image host and slot containers, as its binding names them. */
    public static final int composeHost = R.id.product_image_compose;
    /**
     * Each alias resolves to the same id as a slot constant above; for example, sideContainer and
     * firstSlotContainer are both R.id.first_slot_container.
     */
    public static final int sideContainer = R.id.first_slot_container;
    public static final int actionContainer = R.id.second_slot_container;
    public static final int leftContainer = R.id.third_slot_container;
    public static final int badgeContainer = R.id.fourth_slot_container;
    public static final int imageContainer = R.id.fifth_slot_container;
    public static final int overlayContainer = R.id.sixth_slot_container;
    /**
     * These ids sit inside the carousel layout and differ from carouselRecyclerView above.
     */
    public static final int containerLayout = R.id.product_carousel_container_layout;
    public static final int recyclerView = R.id.product_carousel_items_recycler_view;
}
