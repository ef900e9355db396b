/*
 * Supplies a CategoryRepository from CategoryModule.provideCategoryRepository, which needs no
 * other dependency, so the constructor's module is the only state.
 */
package com.obvador.app.platform.dagger.module.presentation.category;

import com.obvador.app.platform.domain.repository.CategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryRepositoryFactory implements Factory<CategoryRepository> {
    private final CategoryModule module;

    public CategoryRepositoryFactory(CategoryModule module) {
        this.module = module;
    }

    public static CategoryRepositoryFactory create(CategoryModule module) {
        return new CategoryRepositoryFactory(module);
    }

    /**
     * Throws NullPointerException when the module yields null, so a missing repository surfaces at
     * injection time.
     */
    public static CategoryRepository proxyProvideCategoryRepository(CategoryModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCategoryRepository());
    }

    @Override
    public CategoryRepository get() {
        return proxyProvideCategoryRepository(module);
    }
}
