/*
 * Supplies ProductPlpFactory to Dagger: get() pulls a PlpViewModelFactory from the stored provider
 * and passes it with the module to the static providePlpFactory. That method lets
 * ProductListModule.bindPlpFactory choose the result and null-checks it, and it can be called
 * without a factory instance.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.factory.presentation.product.plp.PlpViewModelFactory;
import com.obvador.app.platform.presentation.product.plp.factory.ProductPlpFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory binding ProductPlpFactory from a PlpViewModelFactory through ProductListModule.
 */
public final class PlpFactoryBindingFactory implements Factory<ProductPlpFactory> {
    private final ProductListModule module;
    /**
     * This provider is queried once per get call, so any scoping of the PlpViewModelFactory is
     * decided by whoever builds it.
     */
    private final Provider<PlpViewModelFactory> provider;

    public PlpFactoryBindingFactory(ProductListModule productListModule, Provider<PlpViewModelFactory> provider) {
        module = productListModule;
        this.provider = provider;
    }

    public static PlpFactoryBindingFactory create(ProductListModule productListModule, Provider<PlpViewModelFactory> provider) {
        return new PlpFactoryBindingFactory(productListModule, provider);
    }

    /**
     * The module's bindPlpFactory chooses the returned instance. This method forwards the argument
     * and applies Preconditions.e.
     */
    public static ProductPlpFactory providePlpFactory(ProductListModule productListModule, PlpViewModelFactory plpViewModelFactory) {
        // A null from bindPlpFactory makes checkNotNullFromProvides throw NullPointerException
        // instead of returning null.
        return Preconditions.checkNotNullFromProvides(productListModule.bindPlpFactory(plpViewModelFactory));
    }

    @Override
    public ProductPlpFactory get() {
        return providePlpFactory(module, provider.get());
    }
}
