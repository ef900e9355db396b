/*
 * Exposes the FeatureConfigRepository returned by the main-screen module's provideRepository
 * through this Factory. get passes the stored module to the static method, which checks the result
 * before returning it.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.domain.repository.FeatureConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for FeatureConfigRepository from MainScreenModule.
 */
public final class MainDomainRepositoryFactory implements Factory<FeatureConfigRepository> {
    private final MainScreenModule module;

    public MainDomainRepositoryFactory(MainScreenModule module) {
        this.module = module;
    }

    public static MainDomainRepositoryFactory create(MainScreenModule module) {
        return new MainDomainRepositoryFactory(module);
    }

    public static FeatureConfigRepository provideMainDomainRepository(MainScreenModule module) {
        // Throws a NullPointerException rather than returning a null repository.
        return Preconditions.checkNotNullFromProvides(module.provideRepository());
    }

    @Override
    public FeatureConfigRepository get() {
        return provideMainDomainRepository(module);
    }
}
