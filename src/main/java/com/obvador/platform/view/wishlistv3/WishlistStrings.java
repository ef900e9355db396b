/*
 * Maps the wishlist's string resources, each named with a wl_ prefix, to the short names its code
 * uses, so callers reach their texts through these constants rather than through R.
 */
package com.obvador.platform.view.wishlistv3;

/**
 * Resource ids of this module under the names its code uses.
 */
public final class WishlistStrings {
    public static final int addedToBag = R.string.wl_added_to_bag;
    public static final int errorTextId = R.string.wl_error_text_id;
    public static final int imageContentDescription = R.string.wl_image_content_description;
    public static final int itemDeleted = R.string.wl_item_deleted;
    public static final int messageTextId = R.string.wl_message_text_id;
    public static final int pickerTitle = R.string.wl_picker_title;
    public static final int titleTextId = R.string.wl_title_text_id;
    public static final int undo = R.string.wl_undo;
}
