/*
 * Supplies a ProductRepository to the dependency graph. Every get call asks the stored
 * StoriesDependencies for it again, and Dagger's null check makes a null result fail at once
 * instead of being injected.
 */
package com.obvador.app.client.di.modules.stories;

import com.obvador.app.platform.domain.repository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoriesOtherRepositoryFactory implements Factory<ProductRepository> {
    private final StoriesDependencies module;

    public StoriesOtherRepositoryFactory(StoriesDependencies module) {
        this.module = module;
    }

    public static ProductRepository provideOtherRepository(StoriesDependencies module) {
        return Preconditions.checkNotNullFromProvides(module.getProductRepository());
    }

    @Override
    public ProductRepository get() {
        return provideOtherRepository(this.module);
    }
}
