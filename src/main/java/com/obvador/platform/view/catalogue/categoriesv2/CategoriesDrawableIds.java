/*
 * Two literal compile-time int constants, which the compiler inlines into readers.
 */
package com.obvador.platform.view.catalogue.categoriesv2;

public final class CategoriesDrawableIds {

    public static final int firstDrawable = 2131230864;

    public static final int secondDrawable = 2131230873;
}
