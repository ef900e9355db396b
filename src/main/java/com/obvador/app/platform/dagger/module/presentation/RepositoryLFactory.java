/*
 * Binds FeatureConfigRepository to whatever MainModule.provideSettingsRepository returns. It calls
 * that argument-free method on each get() and rejects null. Only the module is held, and no
 * repository is cached here.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.FeatureConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryLFactory implements Factory<FeatureConfigRepository> {
    private final MainModule module;

    public RepositoryLFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public FeatureConfigRepository get() {
        return provideRepositoryL(module);
    }

    public static RepositoryLFactory create(MainModule module) {
        return new RepositoryLFactory(module);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null.
     */
    public static FeatureConfigRepository provideRepositoryL(MainModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository());
    }
}
