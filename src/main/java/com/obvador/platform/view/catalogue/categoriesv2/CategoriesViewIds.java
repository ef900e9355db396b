package com.obvador.platform.view.catalogue.categoriesv2;

/**
 * View ids of the categories screen layout.
 */
public final class CategoriesViewIds {
    public static final int recyclerView = R.id.recycler_view;

    private CategoriesViewIds() {
    }
}
