/*
 * One literal compile-time int constant, copied by the compiler into readers.
 */
package com.obvador.platform.view.catalogue.categoriesv2;

public final class CategoriesStringIds {

    public static final int categoriesString = 2131820549;
}
