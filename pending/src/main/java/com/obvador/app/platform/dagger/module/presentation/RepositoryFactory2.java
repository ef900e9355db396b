package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.FeatureConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for FeatureConfigRepository; it needs only the ProductListModule and no other
 * dependency.
 */
public final class RepositoryFactory2 implements Factory<FeatureConfigRepository> {
    private final ProductListModule module;

    public RepositoryFactory2(ProductListModule module) {
        this.module = module;
    }

    public static RepositoryFactory2 create(ProductListModule module) {
        return new RepositoryFactory2(module);
    }

    /**
     * Delegates to module.provideProductRepository and passes the result through Preconditions.e.
     */
    public static FeatureConfigRepository provideRepository(ProductListModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideProductRepository());
    }

    @Override
    public FeatureConfigRepository get() {
        return provideRepository(module);
    }
}
