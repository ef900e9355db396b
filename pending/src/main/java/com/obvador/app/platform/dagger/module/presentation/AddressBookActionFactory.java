/*
 * Supplies the String from AddressBookModule.provideAddressBookAction, with the module as the only
 * dependency. No provider is held because that module method takes no arguments.
 */
package com.obvador.app.platform.dagger.module.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressBookActionFactory implements Factory<String> {
    private final AddressBookModule module;

    public AddressBookActionFactory(AddressBookModule addressBookModule) {
        module = addressBookModule;
    }

    public static AddressBookActionFactory create(AddressBookModule addressBookModule) {
        return new AddressBookActionFactory(addressBookModule);
    }

    public static String provideAddressBookAction(AddressBookModule addressBookModule) {
        // With the module shown here this is the constant "edit"; a null result would throw a
        // NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(addressBookModule.provideAddressBookAction());
    }

    @Override
    public String get() {
        return provideAddressBookAction(module);
    }
}
