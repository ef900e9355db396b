/*
 * Supplies ThumbnailFactory from ProductListModule.provideProductListAdapter, which takes no
 * dependencies, so this factory holds only the module. A null result from the module throws a
 * NullPointerException in providePlpView.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.product.plp.ThumbnailFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlpViewFactory implements Factory<ThumbnailFactory> {
    private final ProductListModule module;

    public PlpViewFactory(ProductListModule module) {
        this.module = module;
    }

    public static PlpViewFactory create(ProductListModule module) {
        return new PlpViewFactory(module);
    }

    public static ThumbnailFactory providePlpView(ProductListModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideProductListAdapter());
    }

    @Override
    public ThumbnailFactory get() {
        return providePlpView(module);
    }
}
