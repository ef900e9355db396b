/*
 * Builds a PhoneValidator for Dagger. It passes a PhoneValidatorProvider, fetched from the
 * injected javax Provider, to AddressBookValidationModule.providePhoneValidator. create() builds
 * the factory for the graph, and get() produces a validator on demand. The static
 * providePhoneValidator is the same conversion for callers that already hold a
 * PhoneValidatorProvider.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.platform.presentation.validation.phone.PhoneValidator;
import com.obvador.app.platform.presentation.validation.phone.PhoneValidatorProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneValidatorFactory implements Factory<PhoneValidator> {
    private final AddressBookValidationModule module;

    /**
     * Holds a javax Provider whose product is itself a PhoneValidatorProvider; get() unwraps only
     * this outer layer.
     */
    private final Provider<PhoneValidatorProvider> phoneValidatorProvider;

    public PhoneValidatorFactory(
            AddressBookValidationModule module,
            Provider<PhoneValidatorProvider> phoneValidatorProvider) {
        this.module = module;
        this.phoneValidatorProvider = phoneValidatorProvider;
    }

    @Override
    public PhoneValidator get() {
        return providePhoneValidator(module, phoneValidatorProvider.get());
    }

    public static PhoneValidatorFactory create(
            AddressBookValidationModule module,
            Provider<PhoneValidatorProvider> phoneValidatorProvider) {
        return new PhoneValidatorFactory(module, phoneValidatorProvider);
    }

    public static PhoneValidator providePhoneValidator(
            AddressBookValidationModule instance,
            PhoneValidatorProvider phoneValidatorProvider) {
        // If the module returns null, NullPointerException is thrown here.
        return Preconditions.checkNotNullFromProvides(instance.providePhoneValidator(phoneValidatorProvider));
    }
}
