package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.AddressBookRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies the address book repository from the add address module, with no
 * further dependencies.
 */
public final class RepositoryFactory5 implements Factory<AddressBookRepository> {
    private final USAddAddressModule module;

    public RepositoryFactory5(USAddAddressModule module) {
        this.module = module;
    }

    public static RepositoryFactory5 create(USAddAddressModule addAddressModule) {
        return new RepositoryFactory5(addAddressModule);
    }

    /**
     * The module result passes through Preconditions.e.
     */
    public static AddressBookRepository provideRepository(USAddAddressModule addAddressModule) {
        return Preconditions.checkNotNullFromProvides(addAddressModule.provideAddressRepository());
    }

    @Override
    public AddressBookRepository get() {
        return provideRepository(this.module);
    }
}
