/*
 * Supplies CountriesRepository to Dagger by delegating to EditAddressModule: get() hands the
 * stored module to the static provideCountriesRepository, which calls the module and null-checks
 * what it returns.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.CountriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for CountriesRepository, sourced from EditAddressModule.
 */
public final class AddressBookRepository2Factory implements Factory<CountriesRepository> {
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
    public static CountriesRepository provideCountriesRepository(EditAddressModule editAddressModule) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // null repository is never injected.
        return Preconditions.checkNotNullFromProvides(editAddressModule.provideCountriesRepository());
    }

    @Override
    public CountriesRepository get() {
        // The module is called again on each get, so whether callers share one repository depends
        // only on what the module returns.
        return provideCountriesRepository(module);
    }
}
