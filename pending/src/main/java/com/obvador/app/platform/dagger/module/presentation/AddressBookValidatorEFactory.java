/*
 * Dagger factory for ZipCodeValidator. get() resolves a ZipCodeValidatorImpl, feeds it with the
 * stored AddressValidatorModule to provideZipValidator, and returns the non-null result. Neither
 * the implementation nor the validator is cached, so each get() repeats the lookup and the module
 * call.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.validator.ZipCodeValidator;
import com.obvador.app.platform.presentation.addressBook.validator.ZipCodeValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookValidatorEFactory implements Factory<ZipCodeValidator> {
    private final AddressValidatorModule module;
    private final Provider<ZipCodeValidatorImpl> validatorProvider;


    public AddressBookValidatorEFactory(AddressValidatorModule module, Provider<ZipCodeValidatorImpl> validatorProvider) {
        this.module = module;
        this.validatorProvider = validatorProvider;
    }

    public static AddressBookValidatorEFactory create(AddressValidatorModule module, Provider<ZipCodeValidatorImpl> validatorProvider) {
        return new AddressBookValidatorEFactory(module, validatorProvider);
    }

    /**
     * checkNotNullFromProvides turns a null from provideZipValidator into a NullPointerException
     * at provide time.
     */
    public static ZipCodeValidator provideAddressBookValidatorE(AddressValidatorModule instance, ZipCodeValidatorImpl validatorImpl) {
        return Preconditions.checkNotNullFromProvides(instance.provideZipValidator(validatorImpl));
    }

    @Override
    public ZipCodeValidator get() {
        // The implementation is resolved as an argument first, so a failure in its provider
        // happens before the module is called.
        return provideAddressBookValidatorE(module, validatorProvider.get());
    }
}
