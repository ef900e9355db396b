/*
 * Declares two fixed int constants, zero and twenty-one, with no logic.
 */
package com.obvador.webcheckout;

public class WebCheckoutSdkVersions {

    public static final int defaultValue = 0;

    public static final int minSdkVersion = 21;
}
