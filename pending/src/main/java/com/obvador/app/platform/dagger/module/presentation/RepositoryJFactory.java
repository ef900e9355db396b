/*
 * Dagger factory that serves a CountriesRepository taken from
 * AddAddressModule.provideSecondaryRepository, with the module as its only input. Each get() goes
 * through the static provideRepositoryJ, which calls the module and throws on a null result.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.CountriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies an CountriesRepository from AddAddressModule.provideSecondaryRepository.
 */
public final class RepositoryJFactory implements Factory<CountriesRepository> {
    private final AddAddressModule module;


    public RepositoryJFactory(AddAddressModule module) {
        this.module = module;
    }

    @Override
    public CountriesRepository get() {
        return provideRepositoryJ(module);
    }

    public static RepositoryJFactory create(AddAddressModule module) {

        return new RepositoryJFactory(module);
    }

    /**
     * Needs no injected arguments; the module alone decides which repository instance comes back.
     */
    public static CountriesRepository provideRepositoryJ(AddAddressModule instance) {
        // Nothing is cached here, so whether callers share one repository depends only on what the
        // module method returns.
        return Preconditions.checkNotNullFromProvides(instance.provideSecondaryRepository());
    }
}
