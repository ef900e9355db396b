/*
 * Binds CityValidator in the Dagger graph: get() takes an AddressLine2ValidatorImpl from the
 * injected provider and hands it to AddressBookValidationModule.provideCityValidator through the
 * static provideUserInfoFieldValidator. A caller that already holds the dependency can call the
 * static method and bypass the factory instance.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.presentation.validation.userInfo.AddressLine2ValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.CityValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoFieldValidatorProvider implements Factory<CityValidator> {
    private final AddressBookValidationModule module;
    private final Provider<AddressLine2ValidatorImpl> provider;

    public UserInfoFieldValidatorProvider(AddressBookValidationModule module,
            Provider<AddressLine2ValidatorImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static UserInfoFieldValidatorProvider create(AddressBookValidationModule module,
            Provider<AddressLine2ValidatorImpl> provider) {
        return new UserInfoFieldValidatorProvider(module, provider);
    }

    public static CityValidator provideUserInfoFieldValidator(AddressBookValidationModule module,
            AddressLine2ValidatorImpl addressLine2ValidatorImpl) {
        // If provideCityValidator returns null, checkNotNullFromProvides throws a
        // NullPointerException here, so null is never injected.
        return Preconditions.checkNotNullFromProvides(module.provideCityValidator(addressLine2ValidatorImpl));
    }

    @Override
    public CityValidator get() {
        // No result is stored: every get() pulls a new value from the provider and calls the
        // module again.
        return provideUserInfoFieldValidator(module, provider.get());
    }
}
