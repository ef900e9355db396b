package com.obvador.app.platform.shared.presentation;

import com.boxlunch.android.R;

/**
 * Items of the main menu and the icon inside the cart item's action view, taken from R at
 * compile time.
 */
public final class MenuIds {
    public static final int CART_BADGE_ITEM_ID = R.id.cartMenuItem;
    public static final int CART_BADGE_ICON_ID = R.id.cartImage;
    public static final int ICON_ITEM_ONE_ID = R.id.primaryMenuItem;
    public static final int ICON_ITEM_TWO_ID = R.id.secondaryMenuItem;
}
