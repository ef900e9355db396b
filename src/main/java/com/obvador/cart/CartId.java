/*
 * Gives cart views named constants, each an alias of one R.id entry, so renaming a view id in a
 * layout means updating the right side here; the private constructor leaves only the static
 * fields.
 */
package com.obvador.cart;

/**
 * View ids in the cart layouts.
 */
public final class CartId {
    public static final int applyVoucherButton = R.id.apply_voucher_button;
    public static final int couponButton = R.id.coupon_button;
    public static final int detailsLayout = R.id.details_layout;
    public static final int divider = R.id.divider;
    public static final int label = R.id.label;
    public static final int moveToWishlistButton = R.id.move_to_wishlist_button;
    public static final int productDetailsButton = R.id.product_details_button;
    public static final int progressContainer = R.id.progress_container;
    public static final int removeItemButton = R.id.remove_item_button;
    public static final int sharedElementView = R.id.shared_element_view;
    public static final int shimmerCart = R.id.shimmer_cart;
    public static final int voucherCodeInput = R.id.voucher_code_input;

    private CartId() {
    }
}
