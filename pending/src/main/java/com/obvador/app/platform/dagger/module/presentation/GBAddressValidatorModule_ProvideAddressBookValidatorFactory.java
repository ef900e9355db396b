/*
 * Wires StreetValidator into the graph: get() draws a StreetValidatorImpl from validatorProvider,
 * then proxyProvideAddressBookValidator passes it to the module and null-checks what comes back.
 * The factory keeps only the module and provider and caches no result, so any sharing of validator
 * instances is decided by the provider it was given.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.validator.StreetValidator;
import com.obvador.app.platform.presentation.addressBook.validator.StreetValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the StreetValidator binding from GBAddressValidatorModule, which returns the
 * StreetValidatorImpl it is given.
 */
public final class GBAddressValidatorModule_ProvideAddressBookValidatorFactory implements Factory<StreetValidator> {
    private final GBAddressValidatorModule module;
    /**
     * Fetched in get(), not in the constructor, so building the factory does not build the
     * validator.
     */
    private final Provider<StreetValidatorImpl> validatorProvider;

    public GBAddressValidatorModule_ProvideAddressBookValidatorFactory(
            GBAddressValidatorModule addressValidatorModule, Provider<StreetValidatorImpl> provider) {
        this.module = addressValidatorModule;
        this.validatorProvider = provider;
    }

    public static GBAddressValidatorModule_ProvideAddressBookValidatorFactory create(
            GBAddressValidatorModule addressValidatorModule, Provider<StreetValidatorImpl> provider) {
        return new GBAddressValidatorModule_ProvideAddressBookValidatorFactory(addressValidatorModule, provider);
    }

    public static StreetValidator proxyProvideAddressBookValidator(
            GBAddressValidatorModule addressValidatorModule,
            StreetValidatorImpl streetValidatorImpl) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(
                addressValidatorModule.provideAddressBookValidator(streetValidatorImpl));
    }

    @Override
    public StreetValidator get() {
        return proxyProvideAddressBookValidator(this.module, this.validatorProvider.get());
    }
}
