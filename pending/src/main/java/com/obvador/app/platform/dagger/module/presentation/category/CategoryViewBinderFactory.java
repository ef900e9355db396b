/*
 * Exposes a CategoryViewBinder under the CategoryView type. get() fetches the binder from its
 * provider and gives it to CategoryModule.provideCategoryViewBinder, and that method's result is
 * what classes asking for CategoryView receive.
 */
package com.obvador.app.platform.dagger.module.presentation.category;

import com.obvador.app.platform.view.category.viewbinder.CategoryView;
import com.obvador.app.platform.view.category.viewbinder.CategoryViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryViewBinderFactory implements Factory<CategoryView> {
    private final CategoryModule module;
    /**
     * Queried on each get(); this class keeps no binder between calls.
     */
    private final Provider<CategoryViewBinder> viewBinderProvider;

    public CategoryViewBinderFactory(CategoryModule module,
                                     Provider<CategoryViewBinder> viewBinderProvider) {
        this.module = module;
        this.viewBinderProvider = viewBinderProvider;
    }

    public static CategoryViewBinderFactory create(CategoryModule module,
                                                   Provider<CategoryViewBinder> viewBinderProvider) {
        return new CategoryViewBinderFactory(module, viewBinderProvider);
    }

    /**
     * Rejects a null CategoryView from the module with NullPointerException.
     */
    public static CategoryView proxyProvideCategoryViewBinder(CategoryModule instance,
                                                              CategoryViewBinder viewBinder) {
        return Preconditions.checkNotNullFromProvides(instance.provideCategoryViewBinder(viewBinder));
    }

    @Override
    public CategoryView get() {
        return proxyProvideCategoryViewBinder(module, viewBinderProvider.get());
    }
}
