package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.AddressBookRepository2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for AddressBookRepository2, sourced from EditAddressModule.
 */
public final class AddressBookRepository2Factory implements Factory<AddressBookRepository2> {
    private final EditAddressModule module;

    public AddressBookRepository2Factory(EditAddressModule editAddressModule) {
        module = editAddressModule;
    }

    public static AddressBookRepository2Factory create(EditAddressModule editAddressModule) {
        return new AddressBookRepository2Factory(editAddressModule);
    }

    /**
     * This returns the module's repository after Preconditions.e, without caching it here.
     */
    public static AddressBookRepository2 provideAddressBookRepository2(EditAddressModule editAddressModule) {
        return Preconditions.checkNotNullFromProvides(editAddressModule.provideAddressBookRepository2());
    }

    @Override
    public AddressBookRepository2 get() {
        return provideAddressBookRepository2(module);
    }
}
