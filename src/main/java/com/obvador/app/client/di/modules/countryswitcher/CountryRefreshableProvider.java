/*
 * Supplies the Refreshable binding by returning what
 * CountrySwitcherChangeCountryModule.getUserRepository yields. The module is the only input, so
 * each get() repeats that call.
 */
package com.obvador.app.client.di.modules.countryswitcher;

import com.obvador.app.client.domain.Refreshable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryRefreshableProvider implements Factory<Refreshable> {
    private final CountrySwitcherChangeCountryModule module;

    public CountryRefreshableProvider(CountrySwitcherChangeCountryModule module) {
        this.module = module;
    }

    public static CountryRefreshableProvider create(CountrySwitcherChangeCountryModule module) {
        return new CountryRefreshableProvider(module);
    }

    public static Refreshable provideCountryRefreshable(CountrySwitcherChangeCountryModule module) {
        // Throws a NullPointerException if getUserRepository returns null.
        return Preconditions.checkNotNullFromProvides(module.getUserRepository());
    }

    @Override
    public Refreshable get() {
        return provideCountryRefreshable(module);
    }
}
