/*
 * Supplies a CartRepository by calling CategoryModule.provideSelectedCategoryRepository; the
 * module is the only input and the only stored state.
 */
package com.obvador.app.platform.dagger.module.presentation.category;

import com.obvador.app.platform.domain.repository.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryDataSourceFactory implements Factory<CartRepository> {
    private final CategoryModule module;

    public CategoryDataSourceFactory(CategoryModule module) {
        this.module = module;
    }

    public static CategoryDataSourceFactory create(CategoryModule module) {
        return new CategoryDataSourceFactory(module);
    }

    /**
     * A null repository from the module throws NullPointerException rather than being injected.
     */
    public static CartRepository proxyProvideCategoryDataSource(CategoryModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSelectedCategoryRepository());
    }

    @Override
    public CartRepository get() {
        return proxyProvideCategoryDataSource(module);
    }
}
