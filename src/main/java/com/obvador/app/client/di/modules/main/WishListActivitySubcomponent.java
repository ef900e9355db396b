/*
 * Declares the Dagger Android subcomponent that injects WishListActivity, with its nested
 * AndroidInjector.Factory builder.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.presentation.wishlist.view.WishListActivity;

import dagger.android.AndroidInjector;

public interface WishListActivitySubcomponent extends AndroidInjector<WishListActivity> {

    public interface WishListActivitySubcomponentBuilder extends AndroidInjector.Factory<WishListActivity> {
    }
}
