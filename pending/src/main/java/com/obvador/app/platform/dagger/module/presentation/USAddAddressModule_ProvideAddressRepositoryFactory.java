/*
 * Provides AddressBookRepository from USAddAddressModule.provideAddressRepository, a binding with
 * no inputs, so the factory keeps only the module reference.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.AddressBookRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class USAddAddressModule_ProvideAddressRepositoryFactory implements Factory<AddressBookRepository> {
    private final USAddAddressModule module;

    public USAddAddressModule_ProvideAddressRepositoryFactory(USAddAddressModule module) {
        this.module = module;
    }

    public static USAddAddressModule_ProvideAddressRepositoryFactory create(USAddAddressModule addAddressModule) {
        return new USAddAddressModule_ProvideAddressRepositoryFactory(addAddressModule);
    }

    public static AddressBookRepository provideRepository(USAddAddressModule addAddressModule) {
        // A null from the module throws a NullPointerException; each get() repeats the module
        // call, so the module alone decides whether one repository is reused.
        return Preconditions.checkNotNullFromProvides(addAddressModule.provideAddressRepository());
    }

    @Override
    public AddressBookRepository get() {
        return provideRepository(this.module);
    }
}
