/*
 * Holds one integer id, named as a drawable id, set once when the class loads.
 */
package com.obvador.filter;

public final class FilterDrawableIds {
    public static final int drawableId;

    static {
        drawableId = 2131230842;
    }
}
