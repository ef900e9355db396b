package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.AddressBookRepository2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AddressBookRepository2 from AddressBookModule with no further dependencies.
 */
public final class AddressBookRepositoryFactory2 implements Factory<AddressBookRepository2> {

    private final AddressBookModule module;

    public AddressBookRepositoryFactory2(AddressBookModule addressBookModule) {
        this.module = addressBookModule;
    }

    @Override
    public AddressBookRepository2 get() {
        return provideAddressBookRepository(module);
    }

    public static AddressBookRepositoryFactory2 create(AddressBookModule addressBookModule) {
        return new AddressBookRepositoryFactory2(addressBookModule);
    }

    public static AddressBookRepository2 provideAddressBookRepository(AddressBookModule instance) {
        // A null repository from provideAddressBookRepository fails here with a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideAddressBookRepository());
    }
}
