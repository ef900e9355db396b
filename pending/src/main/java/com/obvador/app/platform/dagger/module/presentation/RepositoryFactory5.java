package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.AddressBookRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies the address book repository from the add address module, with no
 * further dependencies.
 */
public final class RepositoryFactory5 implements Factory<AddressBookRepository> {
    private final AddAddressModule2 module;

    public RepositoryFactory5(AddAddressModule2 module) {
        this.module = module;
    }

    public static RepositoryFactory5 create(AddAddressModule2 addAddressModule) {
        return new RepositoryFactory5(addAddressModule);
    }

    /**
     * The module result passes through Preconditions.e.
     */
    public static AddressBookRepository provideRepository(AddAddressModule2 addAddressModule) {
        return Preconditions.checkNotNullFromProvides(addAddressModule.provideAddressRepository());
    }

    @Override
    public AddressBookRepository get() {
        return provideRepository(this.module);
    }
}
