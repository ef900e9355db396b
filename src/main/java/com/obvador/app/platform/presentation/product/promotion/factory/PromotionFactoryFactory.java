/*
 * Supplies DefaultPromotionViewModelFactory objects, which need no dependencies. create returns
 * one shared factory, built lazily by the nested holder class on first use. get still constructs a
 * new promotion factory on every call.
 */
package com.obvador.app.platform.presentation.product.promotion.factory;

import dagger.internal.Factory;

public final class PromotionFactoryFactory implements Factory<DefaultPromotionViewModelFactory> {
    @Override
    public DefaultPromotionViewModelFactory get() {
        return newInstance();
    }

    public static PromotionFactoryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultPromotionViewModelFactory newInstance() {
        return new DefaultPromotionViewModelFactory();
    }

    private static final class InstanceHolder {
        private static final PromotionFactoryFactory INSTANCE = new PromotionFactoryFactory();
    }
}
