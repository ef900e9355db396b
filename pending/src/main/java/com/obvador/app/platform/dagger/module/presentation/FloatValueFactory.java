/*
 * Exposes ProductListModule.providePlpNewestSortingOptionPosition as a Float binding. The static
 * method returns a primitive float and get() autoboxes it, so no null check is applied.
 */
package com.obvador.app.platform.dagger.module.presentation;

import dagger.internal.Factory;

public final class FloatValueFactory implements Factory<Float> {
    private final ProductListModule module;

    public FloatValueFactory(ProductListModule module) {
        this.module = module;
    }

    @Override
    public Float get() {
        return provideFloatValue(module);
    }

    public static FloatValueFactory create(ProductListModule module) {
        return new FloatValueFactory(module);
    }

    public static float provideFloatValue(ProductListModule instance) {
        return instance.providePlpNewestSortingOptionPosition();
    }
}
