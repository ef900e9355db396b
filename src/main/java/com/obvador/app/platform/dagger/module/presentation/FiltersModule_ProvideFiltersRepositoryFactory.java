/*
 * Supplies a CountryConfigRepository from FiltersModule's provideFiltersRepository, a no-argument
 * module method, so the factory stores only the module.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.CountryConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FiltersModule_ProvideFiltersRepositoryFactory implements Factory<CountryConfigRepository> {
    private final FiltersModule module;

    public FiltersModule_ProvideFiltersRepositoryFactory(FiltersModule module) {

        this.module = module;
    }

    public static FiltersModule_ProvideFiltersRepositoryFactory create(FiltersModule module) {
        return new FiltersModule_ProvideFiltersRepositoryFactory(module);
    }

    /**
     * Throws NullPointerException rather than passing on a null repository.
     */
    public static CountryConfigRepository proxyProvideDataRepository(FiltersModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideFiltersRepository());
    }

    @Override
    public CountryConfigRepository get() {
        // Each call reaches the module again; this class keeps no instance.
        return proxyProvideDataRepository(module);
    }
}
