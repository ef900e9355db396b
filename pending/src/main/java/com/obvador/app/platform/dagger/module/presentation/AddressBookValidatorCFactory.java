/*
 * Dagger factory that yields a CityValidator on demand. get() first pulls a CityValidatorImpl from
 * validatorProvider, then hands it, together with the stored module, to the static provide method,
 * whose result must be non-null. Nothing is cached, so every get() repeats both steps.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.validator.CityValidator;
import com.obvador.app.platform.presentation.addressBook.validator.CityValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a CityValidator by passing CityValidatorImpl to
 * GBAddressValidatorModule.provideAddressLineValidator.
 */
public final class AddressBookValidatorCFactory implements Factory<CityValidator> {
    private final GBAddressValidatorModule module;
    private final Provider<CityValidatorImpl> validatorProvider;


    public AddressBookValidatorCFactory(GBAddressValidatorModule module, Provider<CityValidatorImpl> validatorProvider) {
        this.module = module;
        this.validatorProvider = validatorProvider;
    }

    public static AddressBookValidatorCFactory create(GBAddressValidatorModule module, Provider<CityValidatorImpl> validatorProvider) {
        return new AddressBookValidatorCFactory(module, validatorProvider);
    }

    /**
     * Static so that callers already holding a CityValidatorImpl can skip the factory;
     * checkNotNullFromProvides throws NullPointerException if the module returns null.
     */
    public static CityValidator provideAddressBookValidatorC(GBAddressValidatorModule instance, CityValidatorImpl validatorImpl) {
        return Preconditions.checkNotNullFromProvides(instance.provideAddressLineValidator(validatorImpl));
    }

    @Override
    public CityValidator get() {
        return provideAddressBookValidatorC(module, validatorProvider.get());
    }
}
