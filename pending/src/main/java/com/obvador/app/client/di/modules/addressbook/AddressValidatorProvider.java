/*
 * Supplies an AddressValidator to the Dagger object graph: get() takes an
 * AddressWithPhoneValidator from the injected provider and passes it to
 * AddressBookValidationModule.provideAddressValidator through the static provideAddressValidator.
 * A caller that already holds the dependency can use the static method directly and skip the
 * factory object.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.presentation.addressbook.validator.AddressWithPhoneValidator;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressValidatorProvider implements Factory<AddressValidator> {
    private final AddressBookValidationModule module;
    private final Provider<AddressWithPhoneValidator> provider;

    public AddressValidatorProvider(AddressBookValidationModule module,
            Provider<AddressWithPhoneValidator> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AddressValidatorProvider create(AddressBookValidationModule module,
            Provider<AddressWithPhoneValidator> provider) {
        return new AddressValidatorProvider(module, provider);
    }

    public static AddressValidator provideAddressValidator(AddressBookValidationModule module,
            AddressWithPhoneValidator addressWithPhoneValidator) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // missing validator fails at injection time rather than at first use.
        return Preconditions.checkNotNullFromProvides(module.provideAddressValidator(addressWithPhoneValidator));
    }

    @Override
    public AddressValidator get() {
        // This class caches nothing: each call asks the provider again and re-runs the module
        // method.
        return provideAddressValidator(module, provider.get());
    }
}
