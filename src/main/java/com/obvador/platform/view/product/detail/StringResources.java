/*
 * Holds two fixed integer ids for string resources, stringA and stringB.
 */
package com.obvador.platform.view.product.detail;

public final class StringResources {
    public static final int stringA = 2131820560;
    public static final int stringB = 2131820567;
}
