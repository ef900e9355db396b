/*
 * Exposes, as an injectable Observer<CountryConfig>, the object returned by
 * CountrySwitcherChangeCountryModule.getCountrySelectionSubject. The module is its only input, so
 * each get() returns that getter's current result.
 */
package com.obvador.app.client.di.modules.countryswitcher;

import com.obvador.app.platform.domain.models.CountryConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observer;

public final class CountryConfigSingleProvider implements Factory<Observer<CountryConfig>> {
    private final CountrySwitcherChangeCountryModule module;

    public CountryConfigSingleProvider(CountrySwitcherChangeCountryModule module) {
        this.module = module;
    }

    public static CountryConfigSingleProvider create(CountrySwitcherChangeCountryModule module) {
        return new CountryConfigSingleProvider(module);
    }

    public static Observer<CountryConfig> provideCountryConfigSingle(CountrySwitcherChangeCountryModule module) {
        // checkNotNullFromProvides throws a NullPointerException if the getter returns null.
        return Preconditions.checkNotNullFromProvides(module.getCountrySelectionSubject());
    }

    @Override
    public Observer<CountryConfig> get() {
        return provideCountryConfigSingle(module);
    }
}
