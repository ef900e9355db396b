/*
 * Supplies Dagger with a new CategoryFlattener on every get(). The flattener has no dependencies,
 * so one factory instance is shared through getInstance.
 */
package com.obvador.app.platform.presentation.category.adapter;

import dagger.internal.Factory;

public final class CategoryAdapterFactory implements Factory<CategoryFlattener> {
    @Override
    public CategoryFlattener get() {
        return newInstance();
    }

    public static CategoryAdapterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static CategoryFlattener newInstance() {
        return new CategoryFlattener();
    }

    /**
     * Holds the shared factory. The JVM creates it when getInstance first touches this class.
     */
    private static final class InstanceHolder {
        private static final CategoryAdapterFactory INSTANCE = new CategoryAdapterFactory();
    }
}
