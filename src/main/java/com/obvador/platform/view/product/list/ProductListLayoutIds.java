/*
 * Gives R.layout values from this package's R class short names for the product list and filter
 * screens. Unlike the id constants, each name here points at a different layout.
 */
package com.obvador.platform.view.product.list;

/**
 * Layouts of the product list and filter screens.
 */
public final class ProductListLayoutIds {
    public static final int PRODUCT_LIST_LAYOUT_ID = R.layout.product_list_view;
    /**
     * ROOT reads the add-to-cart request details button layout, not a product list layout.
     */
    public static final int ROOT = R.layout.add_to_cart_request_details_button_view;
    public static final int TOOLBAR_SORT_FILTER = R.layout.toolbar_sort_filter;
    public static final int customItem = R.layout.item_product_list_custom;
    public static final int filtersMultiSelectionDetailView = R.layout.filters_multi_selection_detail_view;
    public static final int filtersView = R.layout.filters_view;
    public static final int listing = R.layout.item_listing;
    public static final int multiSelectionFilter = R.layout.item_filter_multi_selection;
    public static final int multiSelectionItem = R.layout.item_filter_multi_selection_item;
    public static final int multiSelectionItemDetail = R.layout.item_filter_multi_selection_item_detail;
    public static final int noSearchResult = R.layout.no_search_result_view;
    /**
     * Here numberOfItems is a layout, while ProductListIds and ProductListStrings hold an id and a
     * string under the same name.
     */
    public static final int numberOfItems = R.layout.item_number_of_items;
    public static final int priceFilter = R.layout.item_filter_price;
    public static final int productListActivity = R.layout.activity_product_list;
    public static final int productListFragment = R.layout.fragment_product_list;
    public static final int shimmerProductList = R.layout.shimmer_product_list_view;
    public static final int toggleFilter = R.layout.item_filter_toggle;
    public static final int uiFilterPlaceholderLayout = R.layout.item_filter_placeholder;

    /**
     * Private, so the class cannot be instantiated from outside and only holds constants.
     */
    private ProductListLayoutIds() {
    }
}
