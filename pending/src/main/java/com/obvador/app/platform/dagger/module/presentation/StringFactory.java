package com.obvador.app.platform.dagger.module.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a String from AddAddressModule2 by way of provideAddressBookAction.
 */
public final class StringFactory implements Factory<String> {

    private final AddAddressModule2 module;

    public StringFactory(AddAddressModule2 addAddressModule2) {
        this.module = addAddressModule2;
    }

    @Override
    public String get() {
        return provideString(module);
    }

    public static StringFactory create(AddAddressModule2 addAddressModule2) {
        return new StringFactory(addAddressModule2);
    }

    public static String provideString(AddAddressModule2 instance) {
        // A null String from the module throws here, so injected String values are never null.
        return Preconditions.checkNotNullFromProvides(instance.provideAddressBookAction());
    }
}
