/*
 * Supplies the StreetValidator binding by adapting a StreetValidatorImpl through
 * AddressValidatorModule. get() asks the stored provider for an implementation on every call and
 * passes it, with the stored module, to the static proxy method. That method returns whatever the
 * module's provideCountryValidator yields, so the module decides what object actually backs
 * StreetValidator.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.validator.StreetValidator;
import com.obvador.app.platform.presentation.addressBook.validator.StreetValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookValidatorFactory implements Factory<StreetValidator> {
    private final AddressValidatorModule module;
    private final Provider<StreetValidatorImpl> validatorProvider;

    public AddressBookValidatorFactory(
            AddressValidatorModule addressValidatorModule, Provider<StreetValidatorImpl> provider) {
        this.module = addressValidatorModule;
        this.validatorProvider = provider;
    }

    public static AddressBookValidatorFactory create(
            AddressValidatorModule addressValidatorModule, Provider<StreetValidatorImpl> provider) {
        return new AddressBookValidatorFactory(addressValidatorModule, provider);
    }

    /**
     * A null result from provideCountryValidator raises a NullPointerException through
     * Preconditions instead of being handed to the injection site.
     */
    public static StreetValidator proxyProvideAddressBookValidator(
            AddressValidatorModule addressValidatorModule,
            StreetValidatorImpl streetValidatorImpl) {
        return Preconditions.checkNotNullFromProvides(
                addressValidatorModule.provideCountryValidator(streetValidatorImpl));
    }

    @Override
    public StreetValidator get() {
        return proxyProvideAddressBookValidator(this.module, this.validatorProvider.get());
    }
}
