package com.obvador.platform.view.recentlyviewedv2;


/**
 * Resource ids of this module under the names its code uses.
 */
public final class RecentlyViewedAttrs {
    public static final int productCardLayout = R.layout.rv_product_card_layout;
}
