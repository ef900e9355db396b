/*
 * Supplies a SortingOptionIndexer by handing the SortingOptionPositions from its Provider to
 * ProductListModule.bindSortManager. get resolves the positions first and then calls the static
 * method. The null check there applies to both paths.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.product.plp.SortingOptionIndexer;
import com.obvador.app.platform.view.product.plp.SortingOptionPositions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlpPresenterFactory implements Factory<SortingOptionIndexer> {
    private final ProductListModule module;
    private final Provider<SortingOptionPositions> provider;

    public PlpPresenterFactory(ProductListModule module, Provider<SortingOptionPositions> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static PlpPresenterFactory create(ProductListModule module, Provider<SortingOptionPositions> provider) {
        return new PlpPresenterFactory(module, provider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if bindSortManager returns null.
     */
    public static SortingOptionIndexer providePlpPresenter(ProductListModule module, SortingOptionPositions sortingOptionPositions) {
        return Preconditions.checkNotNullFromProvides(module.bindSortManager(sortingOptionPositions));
    }

    @Override
    public SortingOptionIndexer get() {
        // The positions object is fetched on each call. Whether it is the same instance each time
        // depends on the provider's binding.
        return providePlpPresenter(this.module, this.provider.get());
    }
}
