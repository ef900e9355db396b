/*
 * Dagger factory for CountriesRepository: get() delegates to the static
 * provideAddressBookRepository, which calls the module's no-argument method and null-checks the
 * result, so each get() returns whatever the module yields on that call.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.CountriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CountriesRepository from AddressBookModule with no further dependencies.
 */
public final class AddressBookModule_ProvideAddressBookRepositoryFactory implements Factory<CountriesRepository> {

    private final AddressBookModule module;

    public AddressBookModule_ProvideAddressBookRepositoryFactory(AddressBookModule addressBookModule) {
        this.module = addressBookModule;
    }

    /**
     * Nothing is cached here, so repeated get() calls each invoke the module method again; any
     * single-instance behaviour has to come from the module or the component's scope.
     */
    @Override
    public CountriesRepository get() {
        return provideAddressBookRepository(module);
    }

    public static AddressBookModule_ProvideAddressBookRepositoryFactory create(AddressBookModule addressBookModule) {
        return new AddressBookModule_ProvideAddressBookRepositoryFactory(addressBookModule);
    }

    public static CountriesRepository provideAddressBookRepository(AddressBookModule instance) {
        // A null repository from provideAddressBookRepository fails here with a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideAddressBookRepository());
    }
}
