/*
 * Supplies a StoreFinderViewModel by passing a HotTopicFavoriteStoreActivity and a
 * StoreFinderViewModelFactory to FavoriteStoreProvidesModule.provideFindStoreViewModel. The
 * StoreFinderViewModelFactory input is the same type that FavoriteStoreViewModelFactory returns.
 * get() reads both Providers and forwards their values to the static provideInstance, which makes
 * the module call.
 */
package com.obvador.app.client.di.modules.favoritestore;

import com.obvador.app.client.presentation.store.StoreFinderViewModel;
import com.obvador.app.client.presentation.store.StoreFinderViewModelFactory;
import com.obvador.app.client.view.favoritestore.HotTopicFavoriteStoreActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteStorePresenterFactory implements Factory<StoreFinderViewModel> {
  private final FavoriteStoreProvidesModule module;
  /**
   * The activity is taken from a Provider at each get(), so an activity must be obtainable
   * whenever a view model is requested.
   */
  private final Provider<HotTopicFavoriteStoreActivity> activityProvider;
  private final Provider<StoreFinderViewModelFactory> viewModelProvider;

  public FavoriteStorePresenterFactory(final FavoriteStoreProvidesModule module,
      final Provider<HotTopicFavoriteStoreActivity> activityProvider,
      final Provider<StoreFinderViewModelFactory> viewModelProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static FavoriteStorePresenterFactory create(final FavoriteStoreProvidesModule module,
      final Provider<HotTopicFavoriteStoreActivity> activityProvider,
      final Provider<StoreFinderViewModelFactory> viewModelProvider) {
    return new FavoriteStorePresenterFactory(module, activityProvider, viewModelProvider);
  }

  public static StoreFinderViewModel provideInstance(final FavoriteStoreProvidesModule module,
      final HotTopicFavoriteStoreActivity activity, final StoreFinderViewModelFactory viewModelFactory) {
    // Rejects a null view model with a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(module.provideFindStoreViewModel(activity, viewModelFactory));
  }

  @Override
  public StoreFinderViewModel get() {
    // The activity is read first and the view-model factory second, matching the parameter order
    // of provideFindStoreViewModel.
    return provideInstance(module, activityProvider.get(), viewModelProvider.get());
  }
}
