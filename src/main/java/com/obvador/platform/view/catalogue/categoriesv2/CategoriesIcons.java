/*
 * A single literal int constant, inlined at compile time into its readers.
 */
package com.obvador.platform.view.catalogue.categoriesv2;

public final class CategoriesIcons {

    public static final int categoriesIcon = 2131165299;
}
