package com.obvador.app.platform;

/**
 * Drawable resource ids used by this module, taken from R at compile time.
 */
public final class DrawableIds2 {
    public static final int toolbar_icon = R.drawable.toolbar_icon;
}
