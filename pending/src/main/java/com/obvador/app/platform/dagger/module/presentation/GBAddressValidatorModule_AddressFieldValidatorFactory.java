/*
 * get() takes a NoOpValidatorImpl from its provider and hands it to the static
 * provideAddressFieldValidator, which calls the module's provideCityValidator and checks the
 * result for null. create builds the factory; the static method serves callers that already hold
 * both inputs.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.validator.AddressFieldValidator;
import com.obvador.app.platform.presentation.addressBook.validator.NoOpValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AddressFieldValidator, built from a NoOpValidatorImpl through
 * GBAddressValidatorModule.
 */
public final class GBAddressValidatorModule_AddressFieldValidatorFactory implements Factory<AddressFieldValidator> {
    private final GBAddressValidatorModule module;
    private final Provider<NoOpValidatorImpl> provider;

    public GBAddressValidatorModule_AddressFieldValidatorFactory(GBAddressValidatorModule gbAddressValidatorModule, Provider<NoOpValidatorImpl> provider) {
        module = gbAddressValidatorModule;
        this.provider = provider;
    }

    public static GBAddressValidatorModule_AddressFieldValidatorFactory create(GBAddressValidatorModule gbAddressValidatorModule, Provider<NoOpValidatorImpl> provider) {
        return new GBAddressValidatorModule_AddressFieldValidatorFactory(gbAddressValidatorModule, provider);
    }

    public static AddressFieldValidator provideAddressFieldValidator(GBAddressValidatorModule gbAddressValidatorModule, NoOpValidatorImpl noOpValidatorImpl) {
        // The factory calls provideCityValidator, whose name does not follow this factory's, so a
        // rename in the module must be mirrored in this call.
        return Preconditions.checkNotNullFromProvides(gbAddressValidatorModule.provideCityValidator(noOpValidatorImpl));
    }

    @Override
    public AddressFieldValidator get() {
        // A new provider lookup happens on every call.
        return provideAddressFieldValidator(module, provider.get());
    }
}
