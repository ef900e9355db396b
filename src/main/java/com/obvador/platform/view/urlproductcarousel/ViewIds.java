package com.obvador.platform.view.urlproductcarousel;

public final class ViewIds {
    /**
     * View resource id constants used by this module.
     */
    public static final int firstViewRes = 2131363457;
    public static final int secondViewRes = 2131364003;

    /** The carousel inside the url product carousel layout. */
    public static final int productCarouselRecyclerView = firstViewRes;

    /** The image of a product card, shared in the transition to the product screen. */
    public static final int productCardImage = secondViewRes;
}
