/*
 * Supplies a MightyBotRepository to Dagger by asking AppModule for one, either through an
 * instance's get() or through the static provider method.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.domain.repository.MightyBotRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for MightyBotRepository from AppModule.
 */
public final class MainRepositoryFactory implements Factory<MightyBotRepository> {
    private final AppModule module;

    public MainRepositoryFactory(AppModule module) {
        this.module = module;
    }

    public static MainRepositoryFactory create(AppModule module) {
        return new MainRepositoryFactory(module);
    }

    /**
     * Calls the module on every use; no repository is cached here.
     */
    public static MightyBotRepository provideMainRepository(AppModule module) {
        // A null from the module throws a NullPointerException here instead of reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(module.provideMightyBotRepository());
    }

    @Override
    public MightyBotRepository get() {
        // Delegates to the static provider so both paths share the null check.
        return provideMainRepository(module);
    }
}
