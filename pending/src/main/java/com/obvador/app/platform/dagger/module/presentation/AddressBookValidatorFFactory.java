/*
 * Supplies a CountryValidator straight from AddressValidatorModule.provideAddressValidator, which
 * takes no arguments, so the factory holds only the module and no Provider fields. Each get()
 * calls the module method again and null-checks its result.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.validator.CountryValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressBookValidatorFFactory implements Factory<CountryValidator> {
    private final AddressValidatorModule module;

    public AddressBookValidatorFFactory(AddressValidatorModule module) {
        this.module = module;
    }

    @Override
    public CountryValidator get() {
        return provideAddressBookValidatorF(module);
    }

    public static AddressBookValidatorFFactory create(AddressValidatorModule module) {
        return new AddressBookValidatorFFactory(module);
    }

    /**
     * Throws NullPointerException if the module returns null.
     */
    public static CountryValidator provideAddressBookValidatorF(AddressValidatorModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAddressValidator());
    }
}
