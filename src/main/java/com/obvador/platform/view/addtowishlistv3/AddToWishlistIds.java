/*
 * Two literal compile-time int constants, which the compiler inlines into their readers.
 */
package com.obvador.platform.view.addtowishlistv3;

public final class AddToWishlistIds {

    public static final int firstId = 2131099748;

    public static final int secondId = 2131099749;
}
