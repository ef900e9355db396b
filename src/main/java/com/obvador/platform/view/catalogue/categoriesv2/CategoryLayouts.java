package com.obvador.platform.view.catalogue.categoriesv2;

/**
 * Layouts of the categories screen.
 */
public final class CategoryLayouts {
    public static final int UI_CATEGORY = R.layout.item_category_list;

    private CategoryLayouts() {
    }
}
