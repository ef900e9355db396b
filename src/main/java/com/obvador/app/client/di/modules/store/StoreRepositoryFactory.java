/*
 * Obtains the StoreRepository from StoreRepositoryProvider.provideHotTopicStoreRepository;
 * StoreDomainFactory and StoreUseCaseFactory take this type as their input.
 */
package com.obvador.app.client.di.modules.store;

import com.obvador.app.client.data.repository.store.StoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreRepositoryFactory implements Factory<StoreRepository> {
    private final StoreRepositoryProvider module;

    public StoreRepositoryFactory(StoreRepositoryProvider storeRepositoryProvider) {
        this.module = storeRepositoryProvider;
    }

    public static StoreRepositoryFactory create(StoreRepositoryProvider storeRepositoryProvider) {
        return new StoreRepositoryFactory(storeRepositoryProvider);
    }

    public static StoreRepository proxyProvideStoreRepository(StoreRepositoryProvider storeRepositoryProvider) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // missing repository fails here.
        return Preconditions.checkNotNullFromProvides(storeRepositoryProvider.provideHotTopicStoreRepository());
    }

    @Override
    public StoreRepository get() {
        // Each call invokes the module again; no result is stored in this factory.
        return proxyProvideStoreRepository(this.module);
    }
}
