/*
 * Writes a WishlistProvider and a DispatchingAndroidInjector into a WishListActivity's fields, one
 * static method each, without checks. Both must run before the activity uses those fields.
 */
package com.obvador.app.platform.presentation.wishlist.view;

import dagger.android.DispatchingAndroidInjector;

import com.obvador.platform.view.wishlist.dependencyprovider.WishlistProvider;

public final class WishListInjector {
    public static void injectDependencyProvider(WishListActivity target, WishlistProvider dependencyProvider) {
        target.wishlistFragmentFactory = dependencyProvider;
    }

    public static void injectDispatcher(WishListActivity target, DispatchingAndroidInjector<Object> dispatcher) {
        target.androidInjector = dispatcher;
    }
}
