/*
 * Binds the CategoryMapper interface to a mapper built from DefaultCategoryMapper. get() obtains a
 * DefaultCategoryMapper and CategoryModule.provideCategoryModelMapper returns the CategoryMapper
 * to inject, so classes asking for CategoryMapper receive whatever that module method returns.
 */
package com.obvador.app.platform.dagger.module.presentation.category;

import com.obvador.app.platform.presentation.category.mapper.CategoryMapper;
import com.obvador.app.platform.presentation.category.mapper.DefaultCategoryMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryModelMapperFactory implements Factory<CategoryMapper> {
    private final CategoryModule module;
    /**
     * Resolved on every get(); the factory holds no mapper of its own.
     */
    private final Provider<DefaultCategoryMapper> mapperProvider;

    public CategoryModelMapperFactory(CategoryModule module,
                                      Provider<DefaultCategoryMapper> mapperProvider) {

        this.module = module;
        this.mapperProvider = mapperProvider;
    }

    public static CategoryModelMapperFactory create(CategoryModule module,
                                                    Provider<DefaultCategoryMapper> mapperProvider) {
        return new CategoryModelMapperFactory(module, mapperProvider);
    }

    /**
     * A null mapper from the module triggers NullPointerException.
     */
    public static CategoryMapper proxyProvideCategoryModelMapper(CategoryModule instance,
                                                                 DefaultCategoryMapper mapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideCategoryModelMapper(mapper));
    }

    @Override
    public CategoryMapper get() {
        return proxyProvideCategoryModelMapper(module, mapperProvider.get());
    }
}
