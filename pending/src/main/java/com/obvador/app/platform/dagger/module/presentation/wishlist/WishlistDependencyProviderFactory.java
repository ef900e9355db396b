/*
 * Supplies WishlistDependencies by pulling a SizeSelectorView, an AddToBagFactory and an
 * AppCompatActivity from their providers and handing them to
 * WishListModule.provideWishListDependencyProvider. Nothing is cached here, so every get() asks
 * each provider again and calls the module method again. Any reuse of objects depends on what
 * those providers and the module return.
 */
package com.obvador.app.platform.dagger.module.presentation.wishlist;

import androidx.appcompat.app.AppCompatActivity;

import com.obvador.app.platform.view.product.size.SizeSelectorView;
import com.obvador.platform.addtobag.factory.AddToBagFactory;
import com.obvador.platform.view.wishlist.dependencyprovider.WishlistDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WishlistDependencyProviderFactory
    implements Factory<WishlistDependencies> {
  private final WishListModule module;

  private final Provider<SizeSelectorView> sizeProvider;

  private final Provider<AddToBagFactory> addToBagFactoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public WishlistDependencyProviderFactory(WishListModule module,
      Provider<SizeSelectorView> sizeProvider,
      Provider<AddToBagFactory> addToBagFactoryProvider, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.sizeProvider = sizeProvider;
    this.addToBagFactoryProvider = addToBagFactoryProvider;
    this.activityProvider = activityProvider;
  }

  public static WishlistDependencyProviderFactory create(WishListModule module,
      Provider<SizeSelectorView> sizeProvider,
      Provider<AddToBagFactory> addToBagFactoryProvider, Provider<AppCompatActivity> activityProvider) {
    return new WishlistDependencyProviderFactory(module, sizeProvider, addToBagFactoryProvider,
        activityProvider);
  }

  /**
   * Static entry point that works without a factory instance.
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
   * returns null, so callers never receive null.
   */
  public static WishlistDependencies provideWishListDependencyProvider(WishListModule instance,
      SizeSelectorView size, AddToBagFactory addToBagFactory, AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideWishListDependencyProvider(size, addToBagFactory, activity));
  }

  @Override
  public WishlistDependencies get() {
    // Arguments are fetched in the order size view, add-to-bag factory, activity, which is the
    // order the module method takes them.
    return provideWishListDependencyProvider(module,
        sizeProvider.get(),
        addToBagFactoryProvider.get(),
        activityProvider.get());
  }
}
