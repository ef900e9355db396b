package com.obvador.platform.view.urlproductcarousel;

public final class StringIds {
    /**
     * String resource id constant used by this module.
     */
    public static final int carouselStringRes = 2132018060;
}
