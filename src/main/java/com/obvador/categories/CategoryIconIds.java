/*
 * Drawable ids for the row arrow, chosen by opened state.
 */
package com.obvador.categories;

public final class CategoryIconIds {
    public static final int categoryIcon = 2131231074;
    public static final int subCategoryIcon = 2131231075;
}
