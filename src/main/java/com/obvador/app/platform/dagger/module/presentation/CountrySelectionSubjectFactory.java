/*
 * Hands out the Observer side of the country selection channel from
 * CountrySwitcherChangeCountryModule.provideCountrySelectionSubject, with the module as its only
 * dependency. This factory caches nothing and calls the module on each get. Any sharing between
 * this Observer and the Observable from the sibling factory therefore depends on what the module
 * returns.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.models.CountryConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the country selection subject, typed as io.reactivex.Observer of CountryConfig.
 */
public final class CountrySelectionSubjectFactory implements Factory<io.reactivex.Observer<CountryConfig>> {
    private final CountrySwitcherChangeCountryModule module;

    public CountrySelectionSubjectFactory(CountrySwitcherChangeCountryModule countrySwitcherChangeCountryModule) {
        module = countrySwitcherChangeCountryModule;
    }

    public static CountrySelectionSubjectFactory create(CountrySwitcherChangeCountryModule countrySwitcherChangeCountryModule) {
        return new CountrySelectionSubjectFactory(countrySwitcherChangeCountryModule);
    }

    public static io.reactivex.Observer<CountryConfig> provideCountrySelectionSubject(CountrySwitcherChangeCountryModule countrySwitcherChangeCountryModule) {
        // A null from the module throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(countrySwitcherChangeCountryModule.provideCountrySelectionSubject());
    }

    @Override
    public io.reactivex.Observer<CountryConfig> get() {
        return provideCountrySelectionSubject(module);
    }
}
