/*
 * Turns a StoreRepository into a NearbyStoresRepository by passing it through
 * StoreDependenciesModule.provideGetStoresByLocation. get() resolves the repository provider and
 * hands the result, with the module, to the static proxy, which other generated code may call
 * directly.
 */
package com.obvador.app.client.di.modules.store;

import com.obvador.app.client.data.repository.store.StoreRepository;
import com.obvador.app.client.domain.NearbyStoresRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreDomainFactory implements Factory<NearbyStoresRepository> {
    private final StoreDependenciesModule module;
    private final Provider<StoreRepository> repositoryProvider;

    public StoreDomainFactory(StoreDependenciesModule storeDependenciesModule,
            Provider<StoreRepository> provider) {
        this.module = storeDependenciesModule;
        this.repositoryProvider = provider;
    }

    public static StoreDomainFactory create(StoreDependenciesModule storeDependenciesModule,
            Provider<StoreRepository> provider) {
        return new StoreDomainFactory(storeDependenciesModule, provider);
    }

    public static NearbyStoresRepository proxyProvideStoreInteractor(
            StoreDependenciesModule storeDependenciesModule, StoreRepository storeRepository) {
        // A null result from the module raises a NullPointerException here, so dependants never
        // get a null NearbyStoresRepository.
        return Preconditions.checkNotNullFromProvides(
                storeDependenciesModule.provideGetStoresByLocation(storeRepository));
    }

    @Override
    public NearbyStoresRepository get() {
        // The repository provider is queried on each call, so whether one repository is shared
        // depends on that provider's scope.
        return proxyProvideStoreInteractor(this.module, this.repositoryProvider.get());
    }
}
