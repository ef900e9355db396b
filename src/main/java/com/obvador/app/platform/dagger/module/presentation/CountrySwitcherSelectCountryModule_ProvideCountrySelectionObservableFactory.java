/*
 * Hands out the module's Observable<CountryConfig> of country selections. Only the module instance
 * is needed because provideCountrySelectionObservable takes no arguments.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.models.CountryConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;

public final class CountrySwitcherSelectCountryModule_ProvideCountrySelectionObservableFactory implements Factory<Observable<CountryConfig>> {
    private final CountrySwitcherSelectCountryModule module;

    public CountrySwitcherSelectCountryModule_ProvideCountrySelectionObservableFactory(CountrySwitcherSelectCountryModule module) {

        this.module = module;
    }

    public static CountrySwitcherSelectCountryModule_ProvideCountrySelectionObservableFactory create(CountrySwitcherSelectCountryModule module) {
        return new CountrySwitcherSelectCountryModule_ProvideCountrySelectionObservableFactory(module);
    }

    /**
     * Throws NullPointerException instead of returning null when the module yields no Observable.
     */
    public static Observable<CountryConfig> proxyProvideCountryConfig(CountrySwitcherSelectCountryModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCountrySelectionObservable());
    }

    @Override
    public Observable<CountryConfig> get() {
        // Each get() calls the module again, so whether subscribers share one stream depends on
        // what provideCountrySelectionObservable returns.
        return proxyProvideCountryConfig(module);
    }
}
