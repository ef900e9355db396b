package com.obvador.platform.view.content.usergeneratedcontent;

/**
 * View and navigation action ids of the user generated content screens.
 */
public final class UserGeneratedViewIds {
    /** The product carousel of the products sheet. */
    public static final int PRODUCT_CAROUSEL = R.id.ugc_product_carousel;
    /** The image of a product card, shared in the transition to the product screen. */
    public static final int PRODUCT_IMAGE = com.obvador.platform.view.urlproductcarousel.ViewIds.productCardImage;
    /** The navigation action from the details to the report screen. */
    public static final int ACTION_TO_REPORT = R.id.ugc_action_to_report;

    private UserGeneratedViewIds() {
    }
}
