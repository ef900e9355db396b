package com.obvador.categories;

/**
 * Layout ids of the categories screen under the names its code uses.
 */
public final class CategoriesLayouts {
    public static final int categoriesLayout = R.layout.categories_layout;
}
