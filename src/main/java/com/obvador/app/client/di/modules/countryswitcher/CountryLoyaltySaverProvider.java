/*
 * Supplies the LoyaltySaver binding by returning what
 * CountrySwitcherChangeCountryModule.getLocaleRepository yields. The module is the only input, so
 * each get() repeats that call.
 */
package com.obvador.app.client.di.modules.countryswitcher;

import com.obvador.app.client.domain.LoyaltySaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryLoyaltySaverProvider implements Factory<LoyaltySaver> {
    private final CountrySwitcherChangeCountryModule module;

    public CountryLoyaltySaverProvider(CountrySwitcherChangeCountryModule module) {
        this.module = module;
    }

    public static CountryLoyaltySaverProvider create(CountrySwitcherChangeCountryModule module) {
        return new CountryLoyaltySaverProvider(module);
    }

    public static LoyaltySaver provideCountryLoyaltySaver(CountrySwitcherChangeCountryModule module) {
        // Throws a NullPointerException if getLocaleRepository returns null.
        return Preconditions.checkNotNullFromProvides(module.getLocaleRepository());
    }

    @Override
    public LoyaltySaver get() {
        return provideCountryLoyaltySaver(module);
    }
}
