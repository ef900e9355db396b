/*
 * Offers a static route from StoriesModule.provideWishlistRepository to ProductRepository with a
 * null check; only that static method reaches the module.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModuleFactory implements Factory<ProductRepository> {

    public static ProductRepository provideRepository(StoriesModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideWishlistRepository());
    }

    @Override
    public ProductRepository get() {
        return null;
    }
}
