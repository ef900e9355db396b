/*
 * Gathers the product list's span-count resource ids as constants.
 */
package com.obvador.platform.component.product.list;

/**
 * Grid span counts of the product list, read from integer resources.
 */
public final class ProductListIntegerIds {
    /**
     * Each field holds a resource id, not a count; read the count with Resources.getInteger.
     */
    public static final int customSpanCount = R.integer.product_list_custom_span_count;
    public static final int listingSpanCount = R.integer.product_list_listing_span_count;
    public static final int loadStateSpanCount = R.integer.product_list_load_state_span_count;
    public static final int numberOfItemsSpanCount = R.integer.product_list_number_of_items_span_count;
    public static final int productListSpanCount = R.integer.product_list_span_count;

    /**
     * The private constructor prevents instances, since the class only holds constants.
     */
    private ProductListIntegerIds() {
    }
}
