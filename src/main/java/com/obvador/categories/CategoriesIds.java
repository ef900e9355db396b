package com.obvador.categories;

/**
 * View ids of the categories screen under the names its code uses.
 */
public final class CategoriesIds {
    public static final int categoriesBannerImage = R.id.categories_banner_image;
    public static final int categoriesRecyclerView = R.id.categories_recycler_view;
    public static final int categoriesScrollView = R.id.categories_scroll_view;
    public static final int categoriesSwipeRefresh = R.id.categories_swipe_refresh;

    // Child category list
    public static final int PROGRESS_BAR = R.id.category_list_progress_bar;
    public static final int LIST_VIEW = R.id.category_list_view;
    public static final int ITEM_TITLE = R.id.category_item_title;
    public static final int ITEM_IMAGE = R.id.category_item_image;
}
