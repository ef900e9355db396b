/*
 * Declares a Dagger Android injector for ProductsBottomSheetFragment, with a nested Builder
 * extending AndroidInjector.Factory that creates it per fragment instance.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.stories.ProductsBottomSheetFragment;

import dagger.android.AndroidInjector;

public interface StoriesActivitySubcomponent extends AndroidInjector<ProductsBottomSheetFragment> {

    interface Builder extends AndroidInjector.Factory<ProductsBottomSheetFragment> {
    }
}
