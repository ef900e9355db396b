/*
 * Color resource ids for category rows, chosen by sub-category state.
 */
package com.obvador.categories;

public final class CategoryColorIds {
    public static final int categoryBackgroundColor = 2131099739;
    public static final int categoryTextColor = 2131099740;
}
