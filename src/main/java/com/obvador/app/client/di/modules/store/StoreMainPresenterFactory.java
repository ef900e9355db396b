/*
 * Assembles a StoreFinderViewModelFactory from three bindings, a NearbyStoresRepository, a
 * GetStoresByZipUseCase and a GetLocationPermissionStatus, all passed to
 * StoreDependenciesModule.provideFindStoreViewModelFactory. The first two are the types that
 * StoreDomainFactory and StoreUseCaseFactory produce. The result is the type
 * StoreActivityPresenterFactory takes as input, so this factory sits between the store domain
 * objects and the store finder view model. get() resolves the three providers and delegates to the
 * static proxy.
 */
package com.obvador.app.client.di.modules.store;

import com.obvador.app.client.domain.GetStoresByZipUseCase;
import com.obvador.app.client.domain.NearbyStoresRepository;
import com.obvador.app.client.presentation.store.StoreFinderViewModelFactory;
import com.obvador.app.platform.domain.interactor.permissions.GetLocationPermissionStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreMainPresenterFactory implements Factory<StoreFinderViewModelFactory> {
    private final StoreDependenciesModule module;
    private final Provider<NearbyStoresRepository> interactorProvider;
    private final Provider<GetStoresByZipUseCase> useCaseProvider;
    private final Provider<GetLocationPermissionStatus> permissionsProvider;

    public StoreMainPresenterFactory(StoreDependenciesModule storeDependenciesModule,
            Provider<NearbyStoresRepository> provider,
            Provider<GetStoresByZipUseCase> provider2,
            Provider<GetLocationPermissionStatus> provider3) {
        this.module = storeDependenciesModule;
        this.interactorProvider = provider;
        this.useCaseProvider = provider2;
        this.permissionsProvider = provider3;
    }

    public static StoreMainPresenterFactory create(StoreDependenciesModule storeDependenciesModule,
            Provider<NearbyStoresRepository> provider,
            Provider<GetStoresByZipUseCase> provider2,
            Provider<GetLocationPermissionStatus> provider3) {
        return new StoreMainPresenterFactory(storeDependenciesModule, provider, provider2,
                provider3);
    }

    public static StoreFinderViewModelFactory proxyProvideStoreMainPresenter(
            StoreDependenciesModule storeDependenciesModule,
            NearbyStoresRepository nearbyStoresRepository,
            GetStoresByZipUseCase getStoresByZipUseCase,
            GetLocationPermissionStatus getLocationPermissionStatus) {
        // The module's return value is checked for null, and a NullPointerException is thrown
        // rather than injecting null.
        return Preconditions.checkNotNullFromProvides(storeDependenciesModule.provideFindStoreViewModelFactory(
                nearbyStoresRepository, getStoresByZipUseCase, getLocationPermissionStatus));
    }

    @Override
    public StoreFinderViewModelFactory get() {
        // Arguments are evaluated left to right, so each time get() runs the providers are
        // resolved in the order repository, use case, permission status.
        return proxyProvideStoreMainPresenter(this.module, this.interactorProvider.get(),
                this.useCaseProvider.get(), this.permissionsProvider.get());
    }
}
