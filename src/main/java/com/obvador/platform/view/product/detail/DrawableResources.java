package com.obvador.platform.view.product.detail;

/**
 * Drawable resource id constants.
 */
public final class DrawableResources {
    public static final int drawableA = 2131230840;
    public static final int drawableB = 2131230844;
    public static final int drawableC = 2131230847;
}
