/*
 * String resource ids taken from the R.string fields; CategoriesViewBindingImpl reads firstText to
 * set the error screen title on a full rebind.
 */
package com.obvador.platform.view.catalogue.categoriesv2;

public final class CategoriesTextIds {

    public static final int firstText = R.string.categories_error_title;

    public static final int categoriesCountAnnouncement = R.string.categories_count_announcement;

    public static final int collapsedStateDescription = R.string.collapsed_state_description;

    public static final int expandedStateDescription = R.string.expanded_state_description;
}
