/*
 * Produces a StoreListItemFactory by calling StoreModule.provideStoreViewHolderFactory, which
 * needs no other bindings, so only the module is held.
 */
package com.obvador.app.client.di.modules.store;

import com.obvador.app.client.presentation.store.all.StoreListItemFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreAllDependencyFactory implements Factory<StoreListItemFactory> {
    private final StoreModule module;

    public StoreAllDependencyFactory(StoreModule storeModule) {
        this.module = storeModule;
    }

    public static StoreAllDependencyFactory create(StoreModule storeModule) {
        return new StoreAllDependencyFactory(storeModule);
    }

    public static StoreListItemFactory proxyProvideStoreAllViewModel(StoreModule storeModule) {
        // A null return from the module turns into a NullPointerException here rather than a null
        // injection.
        return Preconditions.checkNotNullFromProvides(storeModule.provideStoreViewHolderFactory());
    }

    @Override
    public StoreListItemFactory get() {
        // Each call runs the module method again; no instance is cached here.
        return proxyProvideStoreAllViewModel(this.module);
    }
}
