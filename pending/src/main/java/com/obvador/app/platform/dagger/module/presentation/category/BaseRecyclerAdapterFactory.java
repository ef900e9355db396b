/*
 * Builds a ViewHolderFactory for PresentationCategory items. get() pulls an ItemViewModelFactory
 * from its provider and passes it to CategoryModule.provideCategoryItemAdapter, whose result is
 * what gets injected. CategoryDataAdapterFactory in this package produces that
 * ItemViewModelFactory type from an Observer and an activity.
 */
package com.obvador.app.platform.dagger.module.presentation.category;

import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory;
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory;
import com.obvador.app.platform.presentation.category.model.PresentationCategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseRecyclerAdapterFactory implements Factory<ViewHolderFactory<PresentationCategory>> {
    private final CategoryModule module;
    /**
     * Yields the ItemViewModelFactory handed to the module; it is queried anew on every get(), and
     * this class keeps nothing between calls.
     */
    private final Provider<ItemViewModelFactory<PresentationCategory>> adapterProvider;

    public BaseRecyclerAdapterFactory(CategoryModule module,
                                      Provider<ItemViewModelFactory<PresentationCategory>> adapterProvider) {

        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    public static BaseRecyclerAdapterFactory create(CategoryModule module,
                                                    Provider<ItemViewModelFactory<PresentationCategory>> adapterProvider) {
        return new BaseRecyclerAdapterFactory(module, adapterProvider);
    }

    /**
     * Throws NullPointerException if provideCategoryItemAdapter returns null.
     */
    public static ViewHolderFactory<PresentationCategory> proxyProvideRecyclerAdapter(
            CategoryModule instance, ItemViewModelFactory<PresentationCategory> adapter) {
        return Preconditions.checkNotNullFromProvides(instance
                .provideCategoryItemAdapter(
                        adapter));
    }

    @Override
    public ViewHolderFactory<PresentationCategory> get() {
        return proxyProvideRecyclerAdapter(module, adapterProvider.get());
    }
}
