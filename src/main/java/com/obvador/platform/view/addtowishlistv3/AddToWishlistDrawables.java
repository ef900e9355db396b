/*
 * Two literal int constants, which the compiler inlines wherever they are read.
 */
package com.obvador.platform.view.addtowishlistv3;

public final class AddToWishlistDrawables {

    public static final int firstDrawable = 2131230849;

    public static final int secondDrawable = 2131230850;
}
