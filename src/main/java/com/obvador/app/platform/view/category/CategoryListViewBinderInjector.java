package com.obvador.app.platform.view.category;

import com.obvador.app.platform.view.category.viewbinder.CategoryView;

/**
 * Static field injector that sets the fragment's viewBinder directly, so the field must stay
 * non-private.
 */
public final class CategoryListViewBinderInjector {

    /**
     * Performs field injection for the given fragment
     *
     * @param categoriesFragment          The fragment in which to perform injection
     * @param categoryViewdAdapterBuilder The field to be injected
     */
    public static void injectViewBinder(CategoriesFragment categoriesFragment, CategoryView categoryViewdAdapterBuilder) {
        categoriesFragment.viewBinder = categoryViewdAdapterBuilder;
    }
}
