/*
 * Gives cart texts named constants, each an alias of one R.string entry; the private constructor
 * leaves only the static fields in use.
 */
package com.obvador.cart;

/**
 * String resource ids of the cart layouts.
 */
public final class CartString {
    public static final int emptyCartTitle = R.string.cart_empty_title;
    public static final int emptyCartMessage = R.string.cart_empty_message;
    public static final int errorTitle = R.string.cart_error_title;
    /**
     * These two point at resources with a product_ prefix rather than cart_.
     */
    public static final int priceFormat = R.string.product_price_format;
    public static final int currencyPriceFormat = R.string.product_price_with_currency_format;
    public static final int originalPriceFormat = R.string.cart_original_price_format;
    public static final int quantityPriceFormat = R.string.cart_quantity_price_format;
    public static final int productImageDescription = R.string.cart_product_image_description;
    /**
     * Despite its name, this aliases the product details description string.
     */
    public static final int addButtonDescription = R.string.cart_product_details_description;

    private CartString() {
    }
}
