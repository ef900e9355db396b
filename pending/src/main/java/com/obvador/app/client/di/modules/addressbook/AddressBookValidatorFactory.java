/*
 * Supplies a CountryValidator to Dagger: each get call pulls a CountryValidatorImpl from the
 * injected provider and passes it to AddressBookValidationModule.provideValidator, whose result is
 * null-checked before it is returned. The static create and provideValidator methods let callers
 * build the factory or run the provision without holding an instance.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.platform.presentation.addressBook.validator.CountryValidator;
import com.obvador.app.platform.presentation.addressBook.validator.CountryValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for CountryValidator, built by AddressBookValidationModule from a
 * CountryValidatorImpl.
 */
public final class AddressBookValidatorFactory implements Factory<CountryValidator> {
    private final AddressBookValidationModule module;

    /**
     * Any reuse of CountryValidatorImpl instances depends on this provider, since the factory
     * keeps none itself.
     */
    private final Provider<CountryValidatorImpl> validatorProvider;

    public AddressBookValidatorFactory(
            AddressBookValidationModule module,
            Provider<CountryValidatorImpl> validatorProvider) {
        this.module = module;
        this.validatorProvider = validatorProvider;
    }

    @Override
    public CountryValidator get() {
        // The provider is asked again on every get call.
        return provideValidator(module, validatorProvider.get());
    }

    public static AddressBookValidatorFactory create(
            AddressBookValidationModule module,
            Provider<CountryValidatorImpl> validatorProvider) {
        return new AddressBookValidatorFactory(module, validatorProvider);
    }

    /**
     * The module's result is passed through Preconditions.e before it is returned.
     */
    public static CountryValidator provideValidator(
            AddressBookValidationModule instance, CountryValidatorImpl validator) {
        // A null from the module fails here with a NullPointerException rather than reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(instance.provideValidator(validator));
    }
}
