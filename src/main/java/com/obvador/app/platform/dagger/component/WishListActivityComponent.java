/*
 * Dagger Android injector for WishListActivity, with a nested Builder serving as its injector
 * factory.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.presentation.wishlist.view.WishListActivity;
import dagger.android.AndroidInjector;

public interface WishListActivityComponent extends AndroidInjector<WishListActivity> {
    interface Builder extends AndroidInjector.Factory<WishListActivity> {
    }
}
