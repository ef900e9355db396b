/*
 * Supplies the SearchRepository binding by returning what
 * CountrySwitcherChangeCountryModule.getConfigRepository yields. The module is the only input, so
 * every get() repeats that call.
 */
package com.obvador.app.client.di.modules.countryswitcher;

import com.obvador.app.platform.domain.repository.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryStoreProvider implements Factory<SearchRepository> {
    private final CountrySwitcherChangeCountryModule module;

    public CountryStoreProvider(CountrySwitcherChangeCountryModule module) {
        this.module = module;
    }

    public static CountryStoreProvider create(CountrySwitcherChangeCountryModule module) {
        return new CountryStoreProvider(module);
    }

    public static SearchRepository provideCountryStore(CountrySwitcherChangeCountryModule module) {
        // Throws a NullPointerException if getConfigRepository returns null.
        return Preconditions.checkNotNullFromProvides(module.getConfigRepository());
    }

    @Override
    public SearchRepository get() {
        return provideCountryStore(module);
    }
}
