/*
 * Gives Dagger a fresh DefaultCategoryMapper on each get(). With nothing to inject, the factory
 * itself is a single shared instance.
 */
package com.obvador.app.platform.presentation.category.mapper;

import dagger.internal.Factory;

public final class CategoryListMapperFactory implements Factory<DefaultCategoryMapper> {
    @Override
    public DefaultCategoryMapper get() {
        return newInstance();
    }

    public static CategoryListMapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultCategoryMapper newInstance() {
        return new DefaultCategoryMapper();
    }

    /**
     * This class is loaded, and its instance built, only on the first getInstance call.
     */
    private static final class InstanceHolder {
        private static final CategoryListMapperFactory INSTANCE = new CategoryListMapperFactory();
    }
}
