/*
 * Supplies a RegionValidator by passing a FormattedFieldValidator from its provider to
 * AddressValidatorModule.provideCityValidator. Construction only stores the module and provider.
 * The validator is built on each get call, so the provider is not touched until a RegionValidator
 * is requested.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.validator.FormattedFieldValidator;
import com.obvador.app.platform.presentation.addressBook.validator.RegionValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegionValidatorFactory implements Factory<RegionValidator> {
    private final AddressValidatorModule module;
    private final Provider<FormattedFieldValidator> provider;

    public RegionValidatorFactory(AddressValidatorModule addressValidatorModule, Provider<FormattedFieldValidator> provider) {
        module = addressValidatorModule;
        this.provider = provider;
    }

    public static RegionValidatorFactory create(AddressValidatorModule addressValidatorModule, Provider<FormattedFieldValidator> provider) {
        return new RegionValidatorFactory(addressValidatorModule, provider);
    }

    public static RegionValidator provideRegionValidator(AddressValidatorModule addressValidatorModule, FormattedFieldValidator formattedFieldValidator) {
        // The RegionValidator comes from provideCityValidator; a null result throws a
        // NullPointerException here.
        return Preconditions.checkNotNullFromProvides(addressValidatorModule.provideCityValidator(formattedFieldValidator));
    }

    @Override
    public RegionValidator get() {
        return provideRegionValidator(module, this.provider.get());
    }
}
