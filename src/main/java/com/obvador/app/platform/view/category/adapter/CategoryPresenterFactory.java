/*
 * Supplies a fresh CategoryDiffCallback on every get call, while the factory itself is a single
 * shared instance.
 */
package com.obvador.app.platform.view.category.adapter;

import dagger.internal.Factory;

public final class CategoryPresenterFactory implements Factory<CategoryDiffCallback> {
    /**
     * Singleton holder.
     */
    private static final class InstanceHolder {
        /**
         * Created once, when getInstance first touches the holder class.
         */
        private static final CategoryPresenterFactory INSTANCE = new CategoryPresenterFactory();
    }

    @Override
    public CategoryDiffCallback get() {
        return newInstance();
    }

    public static CategoryPresenterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static CategoryDiffCallback newInstance() {
        return new CategoryDiffCallback();
    }
}
