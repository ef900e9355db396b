/*
 * Exposes the module's country-selection stream as an Observable<CountryConfig> for injection. It
 * takes no dependencies other than the module, so get() returns whatever observeCountrySelection
 * returns on each call.
 */
package com.obvador.app.client.di.modules.countryswitcher;

import com.obvador.app.platform.domain.models.CountryConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class CountryConfigObservableProvider implements Factory<Observable<CountryConfig>> {
    private final CountrySwitcherChangeCountryModule module;

    public CountryConfigObservableProvider(CountrySwitcherChangeCountryModule module) {
        this.module = module;
    }

    public static CountryConfigObservableProvider create(CountrySwitcherChangeCountryModule module) {
        return new CountryConfigObservableProvider(module);
    }

    public static Observable<CountryConfig> provideCountryConfigObservable(CountrySwitcherChangeCountryModule module) {
        // A null stream from the module throws a NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(module.observeCountrySelection());
    }

    @Override
    public Observable<CountryConfig> get() {
        return provideCountryConfigObservable(module);
    }
}
