/*
 * Supplies the CountryConfigRepository by returning
 * CountrySwitcherChangeCountryModule.getCountryRepository. The module is its only input, so get()
 * repeats that call each time.
 */
package com.obvador.app.client.di.modules.countryswitcher;

import com.obvador.app.platform.domain.repository.CountryConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryRepositoryProvider implements Factory<CountryConfigRepository> {
    private final CountrySwitcherChangeCountryModule module;

    public CountryRepositoryProvider(CountrySwitcherChangeCountryModule module) {
        this.module = module;
    }

    public static CountryRepositoryProvider create(CountrySwitcherChangeCountryModule module) {
        return new CountryRepositoryProvider(module);
    }

    public static CountryConfigRepository provideCountryRepository(CountrySwitcherChangeCountryModule module) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.getCountryRepository());
    }

    @Override
    public CountryConfigRepository get() {
        return provideCountryRepository(module);
    }
}
