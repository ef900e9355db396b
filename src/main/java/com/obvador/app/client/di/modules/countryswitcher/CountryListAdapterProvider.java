/*
 * Builds the RxListAdapter<CountryConfig> for the country list: get() takes a
 * ViewHolderFactory<CountryConfig> from the injected provider and passes it to
 * CountrySwitcherChangeCountryModule.provideCountrySwitcherAdapter. The ViewHolderFactory it
 * consumes has the output type of CountryAdapterProvider, which makes this the last step of that
 * type chain.
 */
package com.obvador.app.client.di.modules.countryswitcher;

import com.obvador.app.platform.domain.models.CountryConfig;
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter;
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryListAdapterProvider implements Factory<RxListAdapter<CountryConfig>> {
    private final CountrySwitcherChangeCountryModule module;
    private final Provider<ViewHolderFactory<CountryConfig>> provider;

    public CountryListAdapterProvider(CountrySwitcherChangeCountryModule module,
            Provider<ViewHolderFactory<CountryConfig>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CountryListAdapterProvider create(CountrySwitcherChangeCountryModule module,
            Provider<ViewHolderFactory<CountryConfig>> provider) {
        return new CountryListAdapterProvider(module, provider);
    }

    public static RxListAdapter<CountryConfig> provideCountryListAdapter(CountrySwitcherChangeCountryModule module,
            ViewHolderFactory<CountryConfig> viewHolderFactory) {
        // A null adapter from the module makes checkNotNullFromProvides throw a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideCountrySwitcherAdapter(viewHolderFactory));
    }

    @Override
    public RxListAdapter<CountryConfig> get() {
        // Nothing is cached: every call resolves the view holder factory and calls the module
        // again.
        return provideCountryListAdapter(module, provider.get());
    }
}
