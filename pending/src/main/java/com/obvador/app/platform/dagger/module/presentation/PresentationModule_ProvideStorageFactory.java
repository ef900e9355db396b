/*
 * Exposes CloudConfigStorage from PresentationModule.provideStorage; the binding takes no inputs,
 * so the factory holds only the module.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.data.storage.CloudConfigStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresentationModule_ProvideStorageFactory implements Factory<CloudConfigStorage> {
    private final PresentationModule module;

    public PresentationModule_ProvideStorageFactory(PresentationModule module) {
        this.module = module;
    }

    public static PresentationModule_ProvideStorageFactory create(PresentationModule module) {
        return new PresentationModule_ProvideStorageFactory(module);
    }

    public static CloudConfigStorage provideStorage(PresentationModule module) {
        // Throws NullPointerException if provideStorage returns null; each get() calls the module
        // again, so the module decides whether storage is shared.
        return Preconditions.checkNotNullFromProvides(module.provideStorage());
    }

    @Override
    public CloudConfigStorage get() {
        return provideStorage(module);
    }
}
