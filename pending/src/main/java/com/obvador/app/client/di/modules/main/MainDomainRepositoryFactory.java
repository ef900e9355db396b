package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.domain.repository.FeatureConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for FeatureConfigRepository from MainActivityModule.
 */
public final class MainDomainRepositoryFactory implements Factory<FeatureConfigRepository> {
    private final MainActivityModule module;

    public MainDomainRepositoryFactory(MainActivityModule module) {
        this.module = module;
    }

    public static MainDomainRepositoryFactory create(MainActivityModule module) {
        return new MainDomainRepositoryFactory(module);
    }

    /**
     * Calls the module on every use; any sharing of the repository is up to the module.
     */
    public static FeatureConfigRepository provideMainDomainRepository(MainActivityModule module) {
        return Preconditions.e(module.provideFeatureConfigRepository());
    }

    @Override
    public FeatureConfigRepository get() {
        return provideMainDomainRepository(module);
    }
}
