package com.obvador.platform.view.catalogue.categoriesv2;

/**
 * Layouts of the categories screen that have binding classes.
 */
public final class CategoriesLayoutIds {
    public static final int categoriesView = R.layout.categories_view;
    public static final int itemCategoryList = R.layout.item_category_list;

    private CategoriesLayoutIds() {
    }
}
