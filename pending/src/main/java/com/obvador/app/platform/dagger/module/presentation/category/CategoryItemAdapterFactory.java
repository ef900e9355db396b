/*
 * Wraps CategoryModule.provideFilterAdapter as a Dagger Factory: get() takes a CategoryFlattener
 * from the held provider and passes it with the module to the static proxy, which returns the
 * module's result after a non-null check. No result is cached, so any sharing of the flattening
 * depends on how the flattener binding is scoped.
 */
package com.obvador.app.platform.dagger.module.presentation.category;

import com.obvador.app.platform.presentation.category.adapter.CategoryFlattener;
import com.obvador.app.platform.presentation.category.adapter.CategoryFlattening;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes CategoryFlattener as CategoryFlattening through the module method provideFilterAdapter.
 */
public final class CategoryItemAdapterFactory implements Factory<CategoryFlattening> {
    /**
     * Module whose provideFilterAdapter is called again on every get().
     */
    private final CategoryModule module;
    private final Provider<CategoryFlattener> adapterProvider;

    public CategoryItemAdapterFactory(CategoryModule module,
                                      Provider<CategoryFlattener> adapterProvider) {

        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    public static CategoryItemAdapterFactory create(CategoryModule module,
                                                    Provider<CategoryFlattener> adapterProvider) {
        return new CategoryItemAdapterFactory(module, adapterProvider);
    }

    /**
     * Static entry point taking a ready flattener instance.
     */
    public static CategoryFlattening proxyProvideCategoryItemAdapter(
            CategoryModule instance, CategoryFlattener adapter) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // null result fails at injection time instead of later.
        return Preconditions.checkNotNullFromProvides(instance.provideFilterAdapter(adapter));
    }

    @Override
    public CategoryFlattening get() {
        // The flattener is requested from its provider on every call.
        return proxyProvideCategoryItemAdapter(module, adapterProvider.get());
    }
}
