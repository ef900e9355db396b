/*
 * A single integer resource id constant, categoryItemRes.
 */
package com.obvador.categories;

public final class CategoryItemResIds {
    public static final int categoryItemRes = 2131034130;
}
