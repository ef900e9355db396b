/*
 * Builds a ZipCodeValidator for Dagger. It takes a ZipCodeValidatorImpl from the provider and
 * hands it to AddressBookValidationModule.provideClientValidator. The graph wires the factory
 * through create() and calls get() whenever the binding is needed. The static
 * provideClientValidator runs the same module call for a caller that already holds both inputs.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.presentation.addressbook.validator.ZipCodeValidator;
import com.obvador.app.client.presentation.addressbook.validator.ZipCodeValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookClientValidatorFactory implements Factory<ZipCodeValidator> {
    private final AddressBookValidationModule module;

    private final Provider<ZipCodeValidatorImpl> clientValidatorProvider;

    public AddressBookClientValidatorFactory(
            AddressBookValidationModule module,
            Provider<ZipCodeValidatorImpl> clientValidatorProvider) {
        this.module = module;
        this.clientValidatorProvider = clientValidatorProvider;
    }

    /**
     * Asks the provider before the module, so a failure while building the impl surfaces before
     * provideClientValidator runs. No result is kept here, so each call reaches the module again.
     */
    @Override
    public ZipCodeValidator get() {
        return provideClientValidator(module, clientValidatorProvider.get());
    }

    public static AddressBookClientValidatorFactory create(
            AddressBookValidationModule module,
            Provider<ZipCodeValidatorImpl> clientValidatorProvider) {
        return new AddressBookClientValidatorFactory(module, clientValidatorProvider);
    }

    public static ZipCodeValidator provideClientValidator(
            AddressBookValidationModule instance, ZipCodeValidatorImpl clientValidator) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // the fault appears here rather than at the later injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideClientValidator(clientValidator));
    }
}
