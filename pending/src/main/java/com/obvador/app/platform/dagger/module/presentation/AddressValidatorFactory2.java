package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.validator.AddressValidator;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the AddressValidator binding from AddressValidatorModule2, which returns the
 * AddressValidatorImpl it is given.
 */
public final class AddressValidatorFactory2 implements Factory<AddressValidator> {
    private final AddressValidatorModule2 module;
    private final Provider<AddressValidatorImpl> validatorProvider;

    public AddressValidatorFactory2(
            AddressValidatorModule2 addressValidatorModule, Provider<AddressValidatorImpl> provider) {
        this.module = addressValidatorModule;
        this.validatorProvider = provider;
    }

    public static AddressValidatorFactory2 create(
            AddressValidatorModule2 addressValidatorModule, Provider<AddressValidatorImpl> provider) {
        return new AddressValidatorFactory2(addressValidatorModule, provider);
    }

    /**
     * The module returns its argument, so the result is exactly the implementation the provider
     * gave; a null one throws.
     */
    public static AddressValidator proxyProvideAddressValidator(
            AddressValidatorModule2 addressValidatorModule,
            AddressValidatorImpl addressValidatorImpl) {
        return Preconditions.checkNotNullFromProvides(
                addressValidatorModule.provideAddressValidator(addressValidatorImpl));
    }

    @Override
    public AddressValidator get() {
        // Each call asks the provider for an implementation; whether instances repeat depends on
        // how AddressValidatorImpl is scoped.
        return proxyProvideAddressValidator(this.module, this.validatorProvider.get());
    }
}
