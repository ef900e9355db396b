/*
 * Supplies a NearbyStoresRepository by handing a StoreRepository to
 * FavoriteStoreProvidesModule.provideGetStoresByLocation. get() fetches the repository from its
 * Provider and delegates to the static provideInstance, which makes the module call. The result
 * type is one of the inputs FavoriteStoreViewModelFactory asks for.
 */
package com.obvador.app.client.di.modules.favoritestore;

import com.obvador.app.client.data.repository.store.StoreRepository;
import com.obvador.app.client.domain.NearbyStoresRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteStoreInteractorFactory implements Factory<NearbyStoresRepository> {
  private final FavoriteStoreProvidesModule module;
  private final Provider<StoreRepository> storeRepositoryProvider;

  public FavoriteStoreInteractorFactory(final FavoriteStoreProvidesModule module,
      final Provider<StoreRepository> storeRepositoryProvider) {
    this.module = module;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  public static FavoriteStoreInteractorFactory create(final FavoriteStoreProvidesModule module,
      final Provider<StoreRepository> storeRepositoryProvider) {
    return new FavoriteStoreInteractorFactory(module, storeRepositoryProvider);
  }

  public static NearbyStoresRepository provideInstance(final FavoriteStoreProvidesModule module,
      final StoreRepository storeRepository) {
    // A null from the module becomes a NullPointerException here rather than a null handed to the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.provideGetStoresByLocation(storeRepository));
  }

  @Override
  public NearbyStoresRepository get() {
    // The Provider and the module are both consulted anew on each call, and nothing is stored.
    return provideInstance(module, storeRepositoryProvider.get());
  }
}
