/*
 * Layout resource ids for the carousel and its product card item.
 */
package com.obvador.platform.view.productdetailcarousel;

public final class ProductDetailCarouselLayouts {
    public static final int LAYOUT_ITEM = R.layout.item_poq_product_card_search;

    public static final int LAYOUT_CAROUSEL = R.layout.product_detail_carousel;

}
