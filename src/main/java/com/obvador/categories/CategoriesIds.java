package com.obvador.categories;

/**
 * View ids of the categories screen under the names its code uses.
 */
public final class CategoriesIds {
    public static final int categoriesBannerImage = R.id.categories_banner_image;
    public static final int categoriesRecyclerView = R.id.categories_recycler_view;
    public static final int categoriesScrollView = R.id.categories_scroll_view;
    public static final int categoriesSwipeRefresh = R.id.categories_swipe_refresh;
}
