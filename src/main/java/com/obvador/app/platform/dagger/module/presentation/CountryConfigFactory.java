/*
 * Hands out the CountryConfig Observer returned by
 * CountrySwitcherSelectCountryModule.provideCountrySelectionSubject, so injected code can push
 * country choices into it. The factory stores only the module and calls it on every get.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.models.CountryConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observer;

/**
 * Dagger Factory for the reactive {@link CountryConfig} source.
 */
public final class CountryConfigFactory implements Factory<Observer<CountryConfig>> {
    private final CountrySwitcherSelectCountryModule module;

    public CountryConfigFactory(CountrySwitcherSelectCountryModule module) {
        this.module = module;
    }

    public static CountryConfigFactory create(CountrySwitcherSelectCountryModule module) {
        return new CountryConfigFactory(module);
    }

    public static Observer<CountryConfig> provideCountryConfigObservable(CountrySwitcherSelectCountryModule instance) {
        // The binding is typed as Observer, so clients can emit values through it but cannot
        // subscribe. A null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideCountrySelectionSubject());
    }

    @Override
    public Observer<CountryConfig> get() {
        return provideCountryConfigObservable(module);
    }
}
