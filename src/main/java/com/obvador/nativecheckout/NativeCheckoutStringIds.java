/*
 * Holds two string ids. The confirmation binding uses errorMessageId as the format for its title
 * text.
 */
package com.obvador.nativecheckout;

public final class NativeCheckoutStringIds {
    public static final int errorMessageId;
    public static final int errorTitleId;

    static {
        errorMessageId = 2132017926;
        errorTitleId = 2132017928;
    }
}
