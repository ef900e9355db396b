/*
 * Static setters that store a WishlistNavigator and a WishlistDependencies in WishlistFragment's
 * package-visible fields, so its dependencies can be supplied from outside the fragment class.
 */
package com.obvador.app.platform.view.wishlist;

import com.obvador.platform.view.wishlist.dependencyprovider.WishlistDependencies;
import com.obvador.platform.view.wishlist.navigator.WishlistNavigator;

public final class WishlistInjector {

    public static void injectNavigator(WishlistFragment instance, WishlistNavigator object) {
        instance.navigator = object;
    }

    public static void injectDependencyProvider(WishlistFragment instance, WishlistDependencies object) {
        instance.wishlistPresentationDependencyProvider = object;
    }
}
