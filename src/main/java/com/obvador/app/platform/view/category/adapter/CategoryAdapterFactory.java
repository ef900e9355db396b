/*
 * Builds CategoryAdapter instances from three providers: a ViewHolderFactory of
 * PresentationCategory, a CategoryFlattening, and a CategoryDiffCallback. get pulls one value from
 * each provider and passes them to newInstance. create is a static shortcut for the constructor,
 * and newInstance builds an adapter directly from ready values.
 */
package com.obvador.app.platform.view.category.adapter;

import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory;
import com.obvador.app.platform.presentation.category.adapter.CategoryFlattening;
import com.obvador.app.platform.presentation.category.model.PresentationCategory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CategoryAdapterFactory implements Factory<CategoryAdapter> {
    private final Provider<ViewHolderFactory<PresentationCategory>> presenterProvider;

    private final Provider<CategoryFlattening> adapterProvider;

    private final Provider<CategoryDiffCallback> itemPresenterProvider;

    public CategoryAdapterFactory(
            Provider<ViewHolderFactory<PresentationCategory>> presenterProvider,
            Provider<CategoryFlattening> adapterProvider,
            Provider<CategoryDiffCallback> itemPresenterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
        this.itemPresenterProvider = itemPresenterProvider;
    }

    @Override
    public CategoryAdapter get() {
        // Each get call asks every provider again, so whether adapters share dependencies depends
        // on how those providers are bound.
        return newInstance(presenterProvider.get(), adapterProvider.get(), itemPresenterProvider.get());
    }

    public static CategoryAdapterFactory create(
            Provider<ViewHolderFactory<PresentationCategory>> presenterProvider,
            Provider<CategoryFlattening> adapterProvider,
            Provider<CategoryDiffCallback> itemPresenterProvider) {
        return new CategoryAdapterFactory(presenterProvider, adapterProvider, itemPresenterProvider);
    }

    /**
     * Arguments are passed to CategoryAdapter in the same order as the constructor's providers.
     */
    public static CategoryAdapter newInstance(ViewHolderFactory<PresentationCategory> presenter,
                                              CategoryFlattening adapter, CategoryDiffCallback itemPresenter) {
        return new CategoryAdapter(presenter, adapter, itemPresenter);
    }
}
