/*
 * Declares a single fixed int constant for the checkout title.
 */
package com.obvador.webcheckout;

public final class WebCheckoutStrings {

    public static final int webCheckoutTitle = 2131886105;

}
