/*
 * Drawable resource ids; ActivitySearchBindingImpl uses ICON_SECONDARY as the empty-screen icon.
 */
package com.obvador.search;

/**
 * Search drawable id's.
 */
public final class DrawableIds {

    public static final int ICON_PRIMARY = 2131230839;
    public static final int ICON_SECONDARY = 2131230886;
    public static final int ICON_EMPTY_SCREEN = 2131231235;
}
