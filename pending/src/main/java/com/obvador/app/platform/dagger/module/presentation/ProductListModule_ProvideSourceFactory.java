/*
 * get() calls the module's provideSource with no other input and returns the String after
 * checkNotNullFromProvides, which throws if the module gives null.
 */
package com.obvador.app.platform.dagger.module.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the product list source string.
 */
public final class ProductListModule_ProvideSourceFactory implements Factory<String> {
    private final ProductListModule module;

    public ProductListModule_ProvideSourceFactory(ProductListModule module) {
        this.module = module;
    }

    public static ProductListModule_ProvideSourceFactory create(ProductListModule module) {
        return new ProductListModule_ProvideSourceFactory(module);
    }

    /**
     * The module's provideSource result passes through Preconditions.e.
     */
    public static String provideString(ProductListModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideSource());
    }

    @Override
    public String get() {
        // Nothing is cached here, so each get() calls provideSource again and returns whatever it
        // yields that time.
        return provideString(this.module);
    }
}
