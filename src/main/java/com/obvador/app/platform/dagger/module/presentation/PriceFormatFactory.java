/*
 * Gets PriceFormats from FiltersModule.providePriceFormatter and exposes it as a Dagger Factory.
 * get has no dependencies to resolve and only forwards the stored module.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.product.price.formats.PriceFormats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link PriceFormats}.
 */
public final class PriceFormatFactory implements Factory<PriceFormats> {
    private final FiltersModule module;

    public PriceFormatFactory(FiltersModule module) {
        this.module = module;
    }

    public static PriceFormatFactory create(FiltersModule module) {
        return new PriceFormatFactory(module);
    }

    public static PriceFormats providePriceFormat(FiltersModule instance) {
        // Called again on every get, so whether one formats object is reused depends on the
        // module. A null result is rejected.
        return Preconditions.checkNotNullFromProvides(instance.providePriceFormatter());
    }

    @Override
    public PriceFormats get() {
        return providePriceFormat(module);
    }
}
