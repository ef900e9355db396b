/*
 * Drawable resource id for the category placeholder image.
 */
package com.obvador.categories;

public final class CategoryDrawableIds {
    public static final int categoryPlaceholder = 2131165794;
}
