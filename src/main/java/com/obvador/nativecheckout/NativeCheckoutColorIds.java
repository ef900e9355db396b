/*
 * Holds a single color id, set once when the class loads.
 */
package com.obvador.nativecheckout;

public final class NativeCheckoutColorIds {
    public static final int checkoutColorId;

    static {
        checkoutColorId = 2131820559;
    }
}
