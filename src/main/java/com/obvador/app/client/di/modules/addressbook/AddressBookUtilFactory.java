/*
 * Supplies a PhoneNumberFormatter by calling AddressBookModule.provideUtil. The module needs no
 * dependencies for this, so the only state here is the module reference.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.util.PhoneNumberFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressBookUtilFactory implements Factory<PhoneNumberFormatter> {
    private final AddressBookModule module;

    public AddressBookUtilFactory(AddressBookModule module) {
        this.module = module;
    }

    /**
     * The factory keeps nothing between calls; each call runs provideUtil again.
     */
    @Override
    public PhoneNumberFormatter get() {
        return provideUtil(module);
    }

    public static AddressBookUtilFactory create(AddressBookModule module) {
        return new AddressBookUtilFactory(module);
    }

    public static PhoneNumberFormatter provideUtil(AddressBookModule instance) {
        // Throws NullPointerException if provideUtil gives back null.
        return Preconditions.checkNotNullFromProvides(instance.provideUtil());
    }
}
