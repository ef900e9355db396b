/*
 * Gives Dagger a PromotionViewModelFactory by passing a DefaultPromotionViewModelFactory to
 * ProductListModule.bindPromotionFactory. get() takes the default implementation from the provider
 * and forwards it, with the stored module, to the static providePromotionFactory, which
 * null-checks what the module returns.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.product.promotion.factory.DefaultPromotionViewModelFactory;
import com.obvador.app.platform.presentation.product.promotion.factory.PromotionViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromotionFactoryFactory implements Factory<PromotionViewModelFactory> {

    private final ProductListModule module;
    private final Provider<DefaultPromotionViewModelFactory> provider;

    public PromotionFactoryFactory(ProductListModule productListModule,
                                   Provider<DefaultPromotionViewModelFactory> provider) {
        this.module = productListModule;
        this.provider = provider;
    }

    @Override
    public PromotionViewModelFactory get() {
        // No result is kept, so every get() draws from the provider and calls bindPromotionFactory
        // again.
        return providePromotionFactory(module, provider.get());
    }

    public static PromotionFactoryFactory create(ProductListModule productListModule,
                                                 Provider<DefaultPromotionViewModelFactory> provider) {
        return new PromotionFactoryFactory(productListModule, provider);
    }

    public static PromotionViewModelFactory providePromotionFactory(ProductListModule instance,
                                                                    DefaultPromotionViewModelFactory factory) {
        // Despite this method's name, the module method called is bindPromotionFactory; a null
        // result from it throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.bindPromotionFactory(factory));
    }
}
