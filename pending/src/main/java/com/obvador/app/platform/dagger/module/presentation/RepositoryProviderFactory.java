/*
 * Supplies ProductRepository from ProductListModule.provideStoreRepository, a dependency-free
 * module call, so the factory keeps only the module. provideRepository rejects a null result with
 * a NullPointerException, and get delegates to it on each call.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryProviderFactory implements Factory<ProductRepository> {
    private final ProductListModule module;

    public RepositoryProviderFactory(ProductListModule module) {
        this.module = module;
    }

    public static RepositoryProviderFactory create(ProductListModule module) {
        return new RepositoryProviderFactory(module);
    }

    public static ProductRepository provideRepository(ProductListModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideStoreRepository());
    }

    @Override
    public ProductRepository get() {
        return provideRepository(module);
    }
}
