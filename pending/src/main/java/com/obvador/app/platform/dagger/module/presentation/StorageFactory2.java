package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.data.storage.CloudConfigStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for CloudConfigStorage, supplied by PresentationModule with no further inputs.
 */
public final class StorageFactory2 implements Factory<CloudConfigStorage> {
    private final PresentationModule module;

    public StorageFactory2(PresentationModule module) {
        this.module = module;
    }

    public static StorageFactory2 create(PresentationModule module) {
        return new StorageFactory2(module);
    }

    /**
     * Static form for generated code; the module result passes through Preconditions.e.
     */
    public static CloudConfigStorage provideStorage(PresentationModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideStorage());
    }

    @Override
    public CloudConfigStorage get() {
        return provideStorage(module);
    }
}
