package com.obvador.categories;

/**
 * Layout ids of the categories screen under the names its code uses.
 */
public final class CategoriesLayouts {
    public static final int categoriesLayout = R.layout.categories_layout;

    // Child category list and its rows
    public static final int CATEGORY_LIST = R.layout.category_list;
    public static final int CATEGORY_ITEM = R.layout.category_item;
    public static final int CATEGORY_ITEM_WITH_IMAGE = R.layout.category_item_with_image;
}
