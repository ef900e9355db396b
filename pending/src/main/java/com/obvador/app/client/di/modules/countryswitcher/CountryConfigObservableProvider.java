package com.obvador.app.client.di.modules.countryswitcher;

import com.obvador.app.platform.domain.models.CountryConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.l;

/**
 * Factory for the io.reactivex.l stream of CountryConfig selections exposed by the module.
 */
public final class CountryConfigObservableProvider implements Factory<l<CountryConfig>> {
    private final CountrySwitcherChangeCountryModule module;

    public CountryConfigObservableProvider(CountrySwitcherChangeCountryModule module) {
        this.module = module;
    }

    public static CountryConfigObservableProvider create(CountrySwitcherChangeCountryModule module) {
        return new CountryConfigObservableProvider(module);
    }

    public static l<CountryConfig> provideCountryConfigObservable(CountrySwitcherChangeCountryModule module) {
        // The stream comes from observeCountrySelection, so subscribers see whatever that source
        // emits.
        return Preconditions.e(module.observeCountrySelection());
    }

    @Override
    public l<CountryConfig> get() {
        return provideCountryConfigObservable(module);
    }
}
