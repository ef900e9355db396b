/*
 * Supplies the StoreFinderViewModelFactory by combining a NearbyStoresRepository, a
 * GetStoresByZipUseCase and a GetLocationPermissionStatus in
 * FavoriteStoreProvidesModule.provideFindStoreViewModelFactory. The first two inputs are the types
 * that FavoriteStoreInteractorFactory and FavoriteStoreUpdateInteractorFactory return, and the
 * result is the type FavoriteStorePresenterFactory consumes. get() reads the three Providers and
 * calls the static provideInstance.
 */
package com.obvador.app.client.di.modules.favoritestore;

import com.obvador.app.client.domain.GetStoresByZipUseCase;
import com.obvador.app.client.domain.NearbyStoresRepository;
import com.obvador.app.client.presentation.store.StoreFinderViewModelFactory;
import com.obvador.app.platform.domain.interactor.permissions.GetLocationPermissionStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteStoreViewModelFactory implements Factory<StoreFinderViewModelFactory> {
  private final FavoriteStoreProvidesModule module;
  /**
   * Gives the NearbyStoresRepository, the first module argument.
   */
  private final Provider<NearbyStoresRepository> interactorProvider;
  /**
   * Gives the GetStoresByZipUseCase, the second module argument.
   */
  private final Provider<GetStoresByZipUseCase> updateInteractorProvider;
  /**
   * Gives the GetLocationPermissionStatus, the last module argument.
   */
  private final Provider<GetLocationPermissionStatus> permissionsProvider;

  public FavoriteStoreViewModelFactory(final FavoriteStoreProvidesModule module,
      final Provider<NearbyStoresRepository> interactorProvider,
      final Provider<GetStoresByZipUseCase> updateInteractorProvider,
      final Provider<GetLocationPermissionStatus> permissionsProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.updateInteractorProvider = updateInteractorProvider;
    this.permissionsProvider = permissionsProvider;
  }

  public static FavoriteStoreViewModelFactory create(final FavoriteStoreProvidesModule module,
      final Provider<NearbyStoresRepository> interactorProvider,
      final Provider<GetStoresByZipUseCase> updateInteractorProvider,
      final Provider<GetLocationPermissionStatus> permissionsProvider) {
    return new FavoriteStoreViewModelFactory(module, interactorProvider, updateInteractorProvider,
        permissionsProvider);
  }

  public static StoreFinderViewModelFactory provideInstance(final FavoriteStoreProvidesModule module,
      final NearbyStoresRepository nearbyStoresRepository,
      final GetStoresByZipUseCase getStoresByZipUseCase,
      final GetLocationPermissionStatus getLocationPermissionStatus) {
    // A null from the module surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFindStoreViewModelFactory(nearbyStoresRepository, getStoresByZipUseCase,
        getLocationPermissionStatus));
  }

  @Override
  public StoreFinderViewModelFactory get() {
    // All three Providers are read on every call, so no instance is kept here.
    return provideInstance(module, interactorProvider.get(), updateInteractorProvider.get(),
        permissionsProvider.get());
  }
}
