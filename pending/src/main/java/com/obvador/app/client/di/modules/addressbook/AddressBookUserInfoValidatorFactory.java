/*
 * Builds a CityValidator for Dagger. It pulls a CityValidatorImpl from the injected provider and
 * passes it to AddressBookValidationModule.provideUserInfoValidator. The graph reaches this
 * through create() followed by get(). The static provideUserInfoValidator performs that same
 * module call without the provider step.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.presentation.validation.userInfo.CityValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.CityValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookUserInfoValidatorFactory implements Factory<CityValidator> {
    private final AddressBookValidationModule module;

    private final Provider<CityValidatorImpl> userInfoValidatorProvider;

    public AddressBookUserInfoValidatorFactory(
            AddressBookValidationModule module,
            Provider<CityValidatorImpl> userInfoValidatorProvider) {
        this.module = module;
        this.userInfoValidatorProvider = userInfoValidatorProvider;
    }

    /**
     * Calls the provider again on each get(), since the factory keeps no field for the result. Any
     * reuse of one validator has to come from the provider's own scope.
     */
    @Override
    public CityValidator get() {
        return provideUserInfoValidator(module, userInfoValidatorProvider.get());
    }

    public static AddressBookUserInfoValidatorFactory create(
            AddressBookValidationModule module,
            Provider<CityValidatorImpl> userInfoValidatorProvider) {
        return new AddressBookUserInfoValidatorFactory(module, userInfoValidatorProvider);
    }

    public static CityValidator provideUserInfoValidator(
            AddressBookValidationModule instance,
            CityValidatorImpl userInfoValidator) {
        // A null result from provideUserInfoValidator causes checkNotNullFromProvides to throw
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideUserInfoValidator(userInfoValidator));
    }
}
