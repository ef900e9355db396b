/*
 * Resource id of the plural string that formats the wishlist item count.
 */
package com.obvador.wishlist;

public final class StringResources {
    public static final int itemCountPlurals = 2131886101;
}
