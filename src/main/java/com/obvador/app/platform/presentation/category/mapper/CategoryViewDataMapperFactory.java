/*
 * Builds a DefaultCategoryListMapper around a CategoryMapper taken from the one stored provider.
 */
package com.obvador.app.platform.presentation.category.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CategoryViewDataMapperFactory implements Factory<DefaultCategoryListMapper> {
    private final Provider<CategoryMapper> dataMapperProvider;

    public CategoryViewDataMapperFactory(Provider<CategoryMapper> dataMapperProvider) {
        this.dataMapperProvider = dataMapperProvider;
    }

    @Override
    public DefaultCategoryListMapper get() {
        // The provider is asked on every get(), so each list mapper receives whatever
        // CategoryMapper the binding yields at that moment, possibly a different one each time.
        return newInstance(dataMapperProvider.get());
    }

    public static CategoryViewDataMapperFactory create(Provider<CategoryMapper> dataMapperProvider) {
        return new CategoryViewDataMapperFactory(dataMapperProvider);
    }

    public static DefaultCategoryListMapper newInstance(CategoryMapper categoryMapper) {
        return new DefaultCategoryListMapper(categoryMapper);
    }
}
