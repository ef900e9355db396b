/*
 * Turns a Navigator from its provider into a WishlistNavigator through
 * WishListModule.provideWishListNavigator, calling the module and the provider anew on each get().
 */
package com.obvador.app.platform.dagger.module.presentation.wishlist;

import com.obvador.app.platform.navigation.Navigator;
import com.obvador.platform.view.wishlist.navigator.WishlistNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WishlistNavigatorFactory
    implements Factory<WishlistNavigator> {
  private final WishListModule module;

  private final Provider<Navigator> navigationProvider;

  public WishlistNavigatorFactory(WishListModule module,
      Provider<Navigator> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  public static WishlistNavigatorFactory create(WishListModule module,
      Provider<Navigator> navigationProvider) {
    return new WishlistNavigatorFactory(module, navigationProvider);
  }

  public static WishlistNavigator provideWishlistNavigator(WishListModule instance,
      Navigator navigator) {
    // A null result from the module method raises a NullPointerException here instead of being
    // handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideWishListNavigator(navigator));
  }

  @Override
  public WishlistNavigator get() {
    // No value is kept between calls, so each get() returns whatever the module gives for a
    // freshly fetched navigator.
    return provideWishlistNavigator(module, navigationProvider.get());
  }
}
