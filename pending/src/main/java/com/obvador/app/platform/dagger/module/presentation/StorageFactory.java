/*
 * Supplies CloudConfigStorage from ProductListModule.provideLocalStorage. The factory has no other
 * dependencies, so get just forwards the stored module to the static provider.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.data.storage.CloudConfigStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory for {@link CloudConfigStorage}.
 */
public final class StorageFactory implements Factory<CloudConfigStorage> {
    private final ProductListModule module;

    public StorageFactory(ProductListModule module) {
        this.module = module;
    }

    public static StorageFactory create(ProductListModule module) {
        return new StorageFactory(module);
    }

    public static CloudConfigStorage provideStorage(ProductListModule instance) {
        // Each call asks the module again, so whether the same storage object comes back is up to
        // provideLocalStorage. A null result is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideLocalStorage());
    }

    @Override
    public CloudConfigStorage get() {
        return provideStorage(module);
    }
}
