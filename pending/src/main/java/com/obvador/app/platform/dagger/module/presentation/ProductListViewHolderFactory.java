/*
 * Supplies the ViewHolderFactory of Product by handing a PlpViewFactory from its provider to
 * ProductListModule.bindItemFactory. The factory stores the module and provider once. Each get
 * call resolves the provider again and runs the static provideViewHolderFactory, which can also be
 * called directly with both arguments.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.product.models.Product;
import com.obvador.app.platform.factory.view.plp.PlpViewFactory;
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductListViewHolderFactory implements Factory<ViewHolderFactory<Product>> {
    private final ProductListModule module;
    private final Provider<PlpViewFactory> provider;

    public ProductListViewHolderFactory(ProductListModule productListModule, Provider<PlpViewFactory> provider) {
        module = productListModule;
        this.provider = provider;
    }

    public static ProductListViewHolderFactory create(ProductListModule productListModule, Provider<PlpViewFactory> provider) {
        return new ProductListViewHolderFactory(productListModule, provider);
    }

    public static ViewHolderFactory<Product> provideViewHolderFactory(ProductListModule productListModule, PlpViewFactory plpViewFactory) {
        // The module's result is checked for null, and a NullPointerException is thrown instead of
        // returning it.
        return Preconditions.checkNotNullFromProvides(productListModule.bindItemFactory(plpViewFactory));
    }

    @Override
    public ViewHolderFactory<Product> get() {
        return provideViewHolderFactory(module, provider.get());
    }
}
