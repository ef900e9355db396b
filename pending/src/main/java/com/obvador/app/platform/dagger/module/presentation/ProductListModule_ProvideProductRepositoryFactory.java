/*
 * Provides FeatureConfigRepository by calling ProductListModule.provideProductRepository, which
 * takes no arguments, so the factory stores only the module.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.FeatureConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductListModule_ProvideProductRepositoryFactory implements Factory<FeatureConfigRepository> {
    private final ProductListModule module;

    public ProductListModule_ProvideProductRepositoryFactory(ProductListModule module) {
        this.module = module;
    }

    public static ProductListModule_ProvideProductRepositoryFactory create(ProductListModule module) {
        return new ProductListModule_ProvideProductRepositoryFactory(module);
    }

    public static FeatureConfigRepository provideRepository(ProductListModule module) {
        // Throws NullPointerException on a null module result; the module is asked again on every
        // get(), so reuse of one repository depends on the module.
        return Preconditions.checkNotNullFromProvides(module.provideProductRepository());
    }

    @Override
    public FeatureConfigRepository get() {
        return provideRepository(module);
    }
}
