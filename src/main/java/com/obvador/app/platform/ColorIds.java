package com.obvador.app.platform;

/**
 * Colour resource ids used by this module, taken from R at compile time.
 */
public final class ColorIds {
    public static final int menuIconTint = R.color.menuIconTint;
    public static final int navigationIconTint = R.color.navigationIconTint;

    /** Tints of the store details icons. */
    public static final int phoneIconColor = R.color.store_details_icon;
    public static final int directionsIconColor = R.color.store_details_icon;
}
