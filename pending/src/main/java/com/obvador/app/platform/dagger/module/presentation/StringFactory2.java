package com.obvador.app.platform.dagger.module.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the product list source string.
 */
public final class StringFactory2 implements Factory<String> {
    private final ProductListModule module;

    public StringFactory2(ProductListModule module) {
        this.module = module;
    }

    public static StringFactory2 create(ProductListModule module) {
        return new StringFactory2(module);
    }

    /**
     * The module's provideSource result passes through Preconditions.e.
     */
    public static String provideString(ProductListModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideSource());
    }

    @Override
    public String get() {
        return provideString(this.module);
    }
}
