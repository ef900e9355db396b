/*
 * Exposes ProductListModule.providePlpPriceSortingOptionPosition as a Float binding. The value
 * passes through as a primitive float and is boxed by get(), so unlike the object factories there
 * is no null check. Each call reads the module again.
 */
package com.obvador.app.platform.dagger.module.presentation;

import dagger.internal.Factory;

public final class SecondFloatFactory implements Factory<Float> {
    private final ProductListModule module;

    public SecondFloatFactory(ProductListModule module) {
        this.module = module;
    }

    @Override
    public Float get() {
        return provideSecondFloatValue(module);
    }

    public static SecondFloatFactory create(ProductListModule module) {
        return new SecondFloatFactory(module);
    }

    public static float provideSecondFloatValue(ProductListModule instance) {
        return instance.providePlpPriceSortingOptionPosition();
    }
}
