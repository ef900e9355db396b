/*
 * Supplies the WishlistProvider that WishListActivityModule.getDependencies returns. It takes no
 * other inputs and calls the module on each get().
 */
package com.obvador.app.platform.dagger.module.presentation.wishlist;

import com.obvador.platform.view.wishlist.dependencyprovider.WishlistProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideWishlistDependencyProviderFactory
    implements Factory<WishlistProvider> {
  /**
   * Unlike the other wishlist factories, this one depends on WishListActivityModule, not
   * WishListModule.
   */
  private final WishListActivityModule module;

  public ProvideWishlistDependencyProviderFactory(WishListActivityModule module) {
    this.module = module;
  }

  public static ProvideWishlistDependencyProviderFactory create(WishListActivityModule module) {
    return new ProvideWishlistDependencyProviderFactory(module);
  }

  public static WishlistProvider provideWishlistDependencyProvider(WishListActivityModule instance) {
    // A null from getDependencies throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getDependencies());
  }

  @Override
  public WishlistProvider get() {
    return provideWishlistDependencyProvider(module);
  }
}
