/*
 * Supplies a NearbyViewHolderFactory from StoreNearbyModule.provideViewHolderFactory, which takes
 * no arguments, so the module is the only state held.
 */
package com.obvador.app.client.di.modules.store;

import com.obvador.app.client.presentation.store.nearby.NearbyViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreNearbyViewModelFactory implements Factory<NearbyViewHolderFactory> {
    private final StoreNearbyModule module;

    public StoreNearbyViewModelFactory(StoreNearbyModule storeNearbyModule) {
        this.module = storeNearbyModule;
    }

    public static StoreNearbyViewModelFactory create(StoreNearbyModule storeNearbyModule) {
        return new StoreNearbyViewModelFactory(storeNearbyModule);
    }

    public static NearbyViewHolderFactory proxyProvideStoreNearbyViewModel(StoreNearbyModule storeNearbyModule) {
        // A null return is converted into a NullPointerException, keeping get() from yielding
        // null.
        return Preconditions.checkNotNullFromProvides(storeNearbyModule.provideViewHolderFactory());
    }

    @Override
    public NearbyViewHolderFactory get() {
        // The module method runs again on every call; no instance is kept here.
        return proxyProvideStoreNearbyViewModel(this.module);
    }
}
