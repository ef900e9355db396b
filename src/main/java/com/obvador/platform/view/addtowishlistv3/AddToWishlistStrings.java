package com.obvador.platform.view.addtowishlistv3;

/**
 * String resource ids used by this view.
 */
public final class AddToWishlistStrings {

    public static final int firstString = 2132017430;

    public static final int secondString = 2132017440;
}
