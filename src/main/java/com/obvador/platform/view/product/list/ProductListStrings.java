/*
 * Gives R.string values from this package's R class names for the texts of the product list and
 * filter screens, with a different string behind each constant.
 */
package com.obvador.platform.view.product.list;

/**
 * Texts of the product list and filter screens.
 */
public final class ProductListStrings {
    /**
     * Shares its name with ProductListIds.ADD_TO_CART, which is a view id, so the two cannot stand
     * in for each other.
     */
    public static final int ADD_TO_CART = R.string.add_to_cart;
    public static final int EMPTY_BUTTON_TEXT = R.string.product_list_empty_button;
    public static final int EMPTY_MESSAGE = R.string.product_list_empty_message;
    public static final int EMPTY_TITLE = R.string.product_list_empty_title;
    public static final int ERROR_TITLE = R.string.product_list_error_title;
    public static final int PRODUCT_LIST_ADDED_TO_CART_TITLE = R.string.product_list_added_to_cart_title;
    public static final int filterSummaryNoSelection = R.string.filter_summary_no_selection;
    public static final int filterSummarySelectedCount = R.string.filter_summary_selected_count;
    public static final int filtersClosedAnnouncement = R.string.filters_closed_announcement;
    public static final int numberOfItems = R.string.product_list_number_of_items;
    public static final int priceDetailFormat = R.string.price_detail_format;

    /**
     * Private, so the class cannot be instantiated from outside and only holds constants.
     */
    private ProductListStrings() {
    }
}
