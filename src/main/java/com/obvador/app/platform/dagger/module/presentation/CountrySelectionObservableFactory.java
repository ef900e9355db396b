/*
 * Hands out the country selection stream returned by
 * CountrySwitcherChangeCountryModule.provideCountrySelectionObservable, with the module as its
 * only dependency. Each get call asks the module again and this factory keeps no copy, so whether
 * subscribers share one stream depends on what that method returns. A null stream throws a
 * NullPointerException at the check.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.models.CountryConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the country selection stream, typed as io.reactivex.Observable of CountryConfig.
 */
public final class CountrySelectionObservableFactory implements Factory<io.reactivex.Observable<CountryConfig>> {
    private final CountrySwitcherChangeCountryModule module;

    public CountrySelectionObservableFactory(CountrySwitcherChangeCountryModule countrySwitcherChangeCountryModule) {
        module = countrySwitcherChangeCountryModule;
    }

    public static CountrySelectionObservableFactory create(CountrySwitcherChangeCountryModule countrySwitcherChangeCountryModule) {
        return new CountrySelectionObservableFactory(countrySwitcherChangeCountryModule);
    }

    /**
     * The static form serves callers that already hold the module and need no factory instance.
     */
    public static io.reactivex.Observable<CountryConfig> provideCountrySelectionObservable(CountrySwitcherChangeCountryModule countrySwitcherChangeCountryModule) {
        return Preconditions.checkNotNullFromProvides(countrySwitcherChangeCountryModule.provideCountrySelectionObservable());
    }

    @Override
    public io.reactivex.Observable<CountryConfig> get() {
        return provideCountrySelectionObservable(module);
    }
}
