/*
 * Pairs the CategoriesFragment injector with a nested Builder extending AndroidInjector.Factory,
 * which creates that injector for one given fragment.
 */
package com.obvador.app.platform.dagger.module.presentation.category;

import com.obvador.app.platform.view.category.CategoriesFragment;

import dagger.android.AndroidInjector;

/**
 * {@link AndroidInjector} for {@link CategoriesFragment}.
 */
public interface CategoryFragmentSubcomponent extends AndroidInjector<CategoriesFragment> {
    interface Builder extends AndroidInjector.Factory<CategoriesFragment> {
    }
}
