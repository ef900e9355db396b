/*
 * Wraps CategoryModule.provideCategoryMapper as a Dagger Factory: get() takes a
 * DefaultCategoryListMapper from the held provider and passes it with the module to the static
 * proxy, which returns the module's result. Nothing is stored between calls, so each get() asks
 * both the provider and the module again.
 */
package com.obvador.app.platform.dagger.module.presentation.category;

import com.obvador.app.platform.presentation.category.mapper.CategoryListMapper;
import com.obvador.app.platform.presentation.category.mapper.DefaultCategoryListMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes DefaultCategoryListMapper as CategoryListMapper via CategoryModule. To replace the list
 * mapper, change the module binding rather than this factory.
 */
public final class CategoryMapperFactory implements Factory<CategoryListMapper> {
    private final CategoryModule module;
    private final Provider<DefaultCategoryListMapper> mapperProvider;

    public CategoryMapperFactory(CategoryModule module, Provider<DefaultCategoryListMapper> mapperProvider) {

        this.module = module;
        this.mapperProvider = mapperProvider;
    }

    public static CategoryMapperFactory create(CategoryModule module, Provider<DefaultCategoryListMapper> mapperProvider) {
        return new CategoryMapperFactory(module, mapperProvider);
    }

    /**
     * Static entry point taking a ready mapper instance.
     */
    public static CategoryListMapper proxyProvideCategoryMapper(CategoryModule instance, DefaultCategoryListMapper mapper) {
        // A null from provideCategoryMapper makes checkNotNullFromProvides throw a
        // NullPointerException rather than hand null to the injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideCategoryMapper(mapper));
    }

    @Override
    public CategoryListMapper get() {
        return proxyProvideCategoryMapper(module, mapperProvider.get());
    }
}
