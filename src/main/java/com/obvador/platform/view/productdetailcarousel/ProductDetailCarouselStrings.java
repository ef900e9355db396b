/*
 * String resource for the carousel error screen's title text.
 */
package com.obvador.platform.view.productdetailcarousel;

public final class ProductDetailCarouselStrings {

    public static final int TITLE_TEXT = R.string.product_detail_carousel_title_text;
}
