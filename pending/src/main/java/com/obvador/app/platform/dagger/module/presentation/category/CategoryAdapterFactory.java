/*
 * Exposes a CategoryAdapter under the wider ViewHolderAdapter<PresentationCategory> type. get()
 * fetches a CategoryAdapter and lets CategoryModule.provideCategoryAdapter return the object bound
 * to that type, so classes asking for ViewHolderAdapter receive whatever the module returns.
 */
package com.obvador.app.platform.dagger.module.presentation.category;

import com.obvador.app.platform.presentation.base.adapter.ViewHolderAdapter;
import com.obvador.app.platform.presentation.category.model.PresentationCategory;
import com.obvador.app.platform.view.category.adapter.CategoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryAdapterFactory implements Factory<ViewHolderAdapter<PresentationCategory>> {
    private final CategoryModule module;
    /**
     * Called on each get(), so whether one adapter is shared depends on how this provider itself
     * is scoped.
     */
    private final Provider<CategoryAdapter> adapterProvider;

    public CategoryAdapterFactory(CategoryModule module,
                                  Provider<CategoryAdapter> adapterProvider) {

        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    public static CategoryAdapterFactory create(CategoryModule module,
                                                Provider<CategoryAdapter> adapterProvider) {
        return new CategoryAdapterFactory(module, adapterProvider);
    }

    /**
     * A null result from the module method is rejected with NullPointerException.
     */
    public static ViewHolderAdapter<PresentationCategory> proxyProvideBaseAdapter(
            CategoryModule instance, CategoryAdapter adapter) {
        return Preconditions.checkNotNullFromProvides(instance.provideCategoryAdapter(adapter));
    }

    @Override
    public ViewHolderAdapter<PresentationCategory> get() {
        return proxyProvideBaseAdapter(module, adapterProvider.get());
    }
}
