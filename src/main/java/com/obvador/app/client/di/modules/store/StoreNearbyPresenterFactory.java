/*
 * Creates a NearbyStoreAdapter by passing a NearbyViewHolderFactory, the type
 * StoreNearbyViewModelFactory produces, into StoreNearbyModule.provideNearbyAdapter. get()
 * resolves the provider on each call and delegates to the static proxy.
 */
package com.obvador.app.client.di.modules.store;

import com.obvador.app.client.presentation.store.nearby.NearbyStoreAdapter;
import com.obvador.app.client.presentation.store.nearby.NearbyViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreNearbyPresenterFactory implements Factory<NearbyStoreAdapter> {
    private final StoreNearbyModule module;
    private final Provider<NearbyViewHolderFactory> presenterProvider;

    public StoreNearbyPresenterFactory(StoreNearbyModule storeNearbyModule, Provider<NearbyViewHolderFactory> provider) {
        this.module = storeNearbyModule;
        this.presenterProvider = provider;
    }

    public static StoreNearbyPresenterFactory create(StoreNearbyModule storeNearbyModule, Provider<NearbyViewHolderFactory> provider) {
        return new StoreNearbyPresenterFactory(storeNearbyModule, provider);
    }

    public static NearbyStoreAdapter proxyProvideStoreNearbyPresenter(StoreNearbyModule storeNearbyModule, NearbyViewHolderFactory nearbyViewHolderFactory) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
        // the proxy and get() never hand out null.
        return Preconditions.checkNotNullFromProvides(storeNearbyModule.provideNearbyAdapter(nearbyViewHolderFactory));
    }

    @Override
    public NearbyStoreAdapter get() {
        // Nothing is cached here; each call asks the provider and the module again.
        return proxyProvideStoreNearbyPresenter(this.module, this.presenterProvider.get());
    }
}
