/*
 * Supplies the CityValidator binding by passing a CityValidatorImpl through
 * AddressValidatorModule.provideCityValidator. get() asks the provider for a fresh value on every
 * call and combines it with the module held since construction. The module's method, not this
 * class, decides which object is returned.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.validator.CityValidator;
import com.obvador.app.platform.presentation.addressBook.validator.CityValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressFieldValidatorFactory implements Factory<CityValidator> {
    private final AddressValidatorModule module;
    private final Provider<CityValidatorImpl> validatorProvider;

    public AddressFieldValidatorFactory(
            AddressValidatorModule addressValidatorModule, Provider<CityValidatorImpl> provider) {
        this.module = addressValidatorModule;
        this.validatorProvider = provider;
    }

    public static AddressFieldValidatorFactory create(
            AddressValidatorModule addressValidatorModule, Provider<CityValidatorImpl> provider) {
        return new AddressFieldValidatorFactory(addressValidatorModule, provider);
    }

    /**
     * Static, so callers that already hold a CityValidatorImpl need no factory instance; a null
     * return from the module fails fast with NullPointerException.
     */
    public static CityValidator proxyProvideAddressFieldValidator(
            AddressValidatorModule addressValidatorModule,
            CityValidatorImpl cityValidatorImpl) {
        return Preconditions.checkNotNullFromProvides(
                addressValidatorModule.provideCityValidator(cityValidatorImpl));
    }

    @Override
    public CityValidator get() {
        return proxyProvideAddressFieldValidator(this.module, this.validatorProvider.get());
    }
}
