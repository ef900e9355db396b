/*
 * Supplies a GetStoresByZipUseCase by handing a StoreRepository to
 * FavoriteStoreProvidesModule.provideGetStoresByZipCode. get() pulls the repository from its
 * Provider and delegates to the static provideInstance. It mirrors FavoriteStoreInteractorFactory,
 * which feeds the same repository type to a different module method. Its result type is another
 * input that FavoriteStoreViewModelFactory asks for.
 */
package com.obvador.app.client.di.modules.favoritestore;

import com.obvador.app.client.data.repository.store.StoreRepository;
import com.obvador.app.client.domain.GetStoresByZipUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteStoreUpdateInteractorFactory implements Factory<GetStoresByZipUseCase> {
  private final FavoriteStoreProvidesModule module;
  private final Provider<StoreRepository> storeRepositoryProvider;

  public FavoriteStoreUpdateInteractorFactory(final FavoriteStoreProvidesModule module,
      final Provider<StoreRepository> storeRepositoryProvider) {
    this.module = module;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  public static FavoriteStoreUpdateInteractorFactory create(final FavoriteStoreProvidesModule module,
      final Provider<StoreRepository> storeRepositoryProvider) {
    return new FavoriteStoreUpdateInteractorFactory(module, storeRepositoryProvider);
  }

  public static GetStoresByZipUseCase provideInstance(final FavoriteStoreProvidesModule module,
      final StoreRepository storeRepository) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGetStoresByZipCode(storeRepository));
  }

  @Override
  public GetStoresByZipUseCase get() {
    // Nothing is kept, so each call reads the Provider again.
    return provideInstance(module, storeRepositoryProvider.get());
  }
}
