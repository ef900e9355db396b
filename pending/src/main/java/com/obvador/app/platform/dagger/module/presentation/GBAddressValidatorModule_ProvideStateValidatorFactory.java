/*
 * get() fetches a RequiredFieldValidator from its provider, and the static provideRegionValidator
 * passes it to GBAddressValidatorModule.provideStateValidator, which returns it as a
 * RegionValidator. The factory stores its module and provider unchanged and keeps no instance
 * between calls.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.validator.RegionValidator;
import com.obvador.app.platform.presentation.addressBook.validator.RequiredFieldValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A second RegionValidator factory. It uses GBAddressValidatorModule with a RequiredFieldValidator,
 * so only one of the two region factories can serve a given component.
 */
public final class GBAddressValidatorModule_ProvideStateValidatorFactory implements Factory<RegionValidator> {
    private final GBAddressValidatorModule module;
    private final Provider<RequiredFieldValidator> provider;

    public GBAddressValidatorModule_ProvideStateValidatorFactory(GBAddressValidatorModule gbAddressValidatorModule, Provider<RequiredFieldValidator> provider) {
        module = gbAddressValidatorModule;
        this.provider = provider;
    }

    public static GBAddressValidatorModule_ProvideStateValidatorFactory create(GBAddressValidatorModule gbAddressValidatorModule, Provider<RequiredFieldValidator> provider) {
        return new GBAddressValidatorModule_ProvideStateValidatorFactory(gbAddressValidatorModule, provider);
    }

    public static RegionValidator provideRegionValidator(GBAddressValidatorModule gbAddressValidatorModule, RequiredFieldValidator requiredFieldValidator) {
        // checkNotNullFromProvides rejects a null from the module with a NullPointerException, so
        // RegionValidator consumers never receive null through this path.
        return Preconditions.checkNotNullFromProvides(gbAddressValidatorModule.provideStateValidator(requiredFieldValidator));
    }

    @Override
    public RegionValidator get() {
        // Each call triggers a fresh provider lookup.
        return provideRegionValidator(module, provider.get());
    }
}
