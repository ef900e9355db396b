/*
 * Builds a GetStoresByZipUseCase by passing a StoreRepository into
 * StoreDependenciesModule.provideGetStoresByZipCode. It mirrors StoreDomainFactory, which feeds
 * the same repository type to a different module method. get() resolves the repository and
 * delegates to the static proxy.
 */
package com.obvador.app.client.di.modules.store;

import com.obvador.app.client.data.repository.store.StoreRepository;
import com.obvador.app.client.domain.GetStoresByZipUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreUseCaseFactory implements Factory<GetStoresByZipUseCase> {
    private final StoreDependenciesModule module;
    private final Provider<StoreRepository> repositoryProvider;

    public StoreUseCaseFactory(StoreDependenciesModule storeDependenciesModule,
            Provider<StoreRepository> provider) {
        this.module = storeDependenciesModule;
        this.repositoryProvider = provider;
    }

    public static StoreUseCaseFactory create(StoreDependenciesModule storeDependenciesModule,
            Provider<StoreRepository> provider) {
        return new StoreUseCaseFactory(storeDependenciesModule, provider);
    }

    public static GetStoresByZipUseCase proxyProvideStoreUseCase(
            StoreDependenciesModule storeDependenciesModule, StoreRepository storeRepository) {
        // A null use case from the module becomes a NullPointerException here instead of a null
        // injection.
        return Preconditions.checkNotNullFromProvides(
                storeDependenciesModule.provideGetStoresByZipCode(storeRepository));
    }

    @Override
    public GetStoresByZipUseCase get() {
        // The repository provider is called on each invocation, so its scope decides whether the
        // same repository is reused.
        return proxyProvideStoreUseCase(this.module, this.repositoryProvider.get());
    }
}
