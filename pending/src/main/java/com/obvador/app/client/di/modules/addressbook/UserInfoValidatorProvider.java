/*
 * Binds StreetValidator in the Dagger graph: get() takes an AddressLine1ValidatorImpl from the
 * injected provider and passes it to AddressBookValidationModule.provideStreetValidator through
 * the static provideUserInfoValidator. The static method also lets a caller that already has the
 * dependency skip the factory object.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.presentation.validation.userInfo.AddressLine1ValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.StreetValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoValidatorProvider implements Factory<StreetValidator> {
    private final AddressBookValidationModule module;
    private final Provider<AddressLine1ValidatorImpl> provider;

    public UserInfoValidatorProvider(AddressBookValidationModule module,
            Provider<AddressLine1ValidatorImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static UserInfoValidatorProvider create(AddressBookValidationModule module,
            Provider<AddressLine1ValidatorImpl> provider) {
        return new UserInfoValidatorProvider(module, provider);
    }

    public static StreetValidator provideUserInfoValidator(AddressBookValidationModule module,
            AddressLine1ValidatorImpl addressLine1ValidatorImpl) {
        // A null from provideStreetValidator makes checkNotNullFromProvides throw a
        // NullPointerException rather than inject null.
        return Preconditions.checkNotNullFromProvides(module.provideStreetValidator(addressLine1ValidatorImpl));
    }

    @Override
    public StreetValidator get() {
        // Each call fetches the dependency and runs the module method anew; nothing is cached
        // here.
        return provideUserInfoValidator(module, provider.get());
    }
}
