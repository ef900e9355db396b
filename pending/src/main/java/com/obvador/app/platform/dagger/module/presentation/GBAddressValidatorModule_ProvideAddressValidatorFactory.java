/*
 * Resolves AddressValidator on request: get() obtains an AddressValidatorImpl from
 * validatorProvider and passes it, with the stored module, to the static
 * proxyProvideAddressValidator. That static method makes the module call and applies the null
 * check, so a caller holding both inputs can skip the factory instance and keep the same
 * guarantee.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.validator.AddressValidator;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the AddressValidator binding from GBAddressValidatorModule, which returns the
 * AddressValidatorImpl it is given.
 */
public final class GBAddressValidatorModule_ProvideAddressValidatorFactory implements Factory<AddressValidator> {
    private final GBAddressValidatorModule module;
    /**
     * Read in get() only, so constructing the factory never builds an AddressValidatorImpl.
     */
    private final Provider<AddressValidatorImpl> validatorProvider;

    public GBAddressValidatorModule_ProvideAddressValidatorFactory(
            GBAddressValidatorModule addressValidatorModule, Provider<AddressValidatorImpl> provider) {
        this.module = addressValidatorModule;
        this.validatorProvider = provider;
    }

    public static GBAddressValidatorModule_ProvideAddressValidatorFactory create(
            GBAddressValidatorModule addressValidatorModule, Provider<AddressValidatorImpl> provider) {
        return new GBAddressValidatorModule_ProvideAddressValidatorFactory(addressValidatorModule, provider);
    }

    public static AddressValidator proxyProvideAddressValidator(
            GBAddressValidatorModule addressValidatorModule,
            AddressValidatorImpl addressValidatorImpl) {
        // A NullPointerException is thrown here if the module returns null.
        return Preconditions.checkNotNullFromProvides(
                addressValidatorModule.provideAddressValidator(addressValidatorImpl));
    }

    @Override
    public AddressValidator get() {
        return proxyProvideAddressValidator(this.module, this.validatorProvider.get());
    }
}
