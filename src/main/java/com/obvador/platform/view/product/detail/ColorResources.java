package com.obvador.platform.view.product.detail;

/**
 * Color resource id constants.
 */
public final class ColorResources {
    public static final int colorA = 2131100535;
    public static final int colorB = 2131100536;
    public static final int colorC = 2131100620;
}
