package com.obvador.platform.view.urlproductcarousel;

public final class StringIds {
    /**
     * String resource id constant used by this module. Held by name: its number (0x7f14038c)
     * falls outside the type range the app's strings are pinned to.
     */
    public static final int carouselStringRes = com.boxlunch.android.R.string.url_product_carousel_button;
}
