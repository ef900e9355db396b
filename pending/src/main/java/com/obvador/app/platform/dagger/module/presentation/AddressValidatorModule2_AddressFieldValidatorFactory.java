package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.validator.AddressFieldValidator;
import com.obvador.app.platform.presentation.addressBook.validator.NoOpValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AddressFieldValidator, built from a NoOpValidatorImpl through
 * AddressValidatorModule2.
 */
public final class AddressValidatorModule2_AddressFieldValidatorFactory implements Factory<AddressFieldValidator> {
    private final AddressValidatorModule2 module;
    private final Provider<NoOpValidatorImpl> provider;

    public AddressValidatorModule2_AddressFieldValidatorFactory(AddressValidatorModule2 addressValidatorModule2, Provider<NoOpValidatorImpl> provider) {
        module = addressValidatorModule2;
        this.provider = provider;
    }

    public static AddressValidatorModule2_AddressFieldValidatorFactory create(AddressValidatorModule2 addressValidatorModule2, Provider<NoOpValidatorImpl> provider) {
        return new AddressValidatorModule2_AddressFieldValidatorFactory(addressValidatorModule2, provider);
    }

    /**
     * The module decides what validator is returned for the given NoOpValidatorImpl. This method
     * only forwards the argument and applies Preconditions.e.
     */
    public static AddressFieldValidator provideAddressFieldValidator(AddressValidatorModule2 addressValidatorModule2, NoOpValidatorImpl noOpValidatorImpl) {
        return Preconditions.checkNotNullFromProvides(addressValidatorModule2.provideCityValidator(noOpValidatorImpl));
    }

    @Override
    public AddressFieldValidator get() {
        // The provider is resolved anew on every get call.
        return provideAddressFieldValidator(module, provider.get());
    }
}
