/*
 * Dagger factory for the country list adapter. Each get() takes a view holder factory from the
 * injected Provider and hands it to the module's provideItemAdapterFactory through the static
 * provideCountryConfigAdapter. That method rejects a null adapter through
 * checkNotNullFromProvides. The static method also lets the same module call run with a view
 * holder factory the caller already has, skipping the Provider. No result is stored, so repeated
 * get() calls repeat the module call.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.models.CountryConfig;
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter;
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountrySwitcherChangeCountryModule_ProvideItemAdapterFactoryFactory implements Factory<RxListAdapter<CountryConfig>> {
    private final CountrySwitcherChangeCountryModule module;
    private final Provider<ViewHolderFactory<CountryConfig>> provider;

    public CountrySwitcherChangeCountryModule_ProvideItemAdapterFactoryFactory(CountrySwitcherChangeCountryModule module, Provider<ViewHolderFactory<CountryConfig>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CountrySwitcherChangeCountryModule_ProvideItemAdapterFactoryFactory create(CountrySwitcherChangeCountryModule module, Provider<ViewHolderFactory<CountryConfig>> provider) {
        return new CountrySwitcherChangeCountryModule_ProvideItemAdapterFactoryFactory(module, provider);
    }

    public static RxListAdapter<CountryConfig> provideCountryConfigAdapter(CountrySwitcherChangeCountryModule module, ViewHolderFactory<CountryConfig> countryConfigViewHolderFactory) {
        return Preconditions.checkNotNullFromProvides(module.provideItemAdapterFactory(countryConfigViewHolderFactory));
    }

    @Override
    public RxListAdapter<CountryConfig> get() {
        return provideCountryConfigAdapter(this.module, this.provider.get());
    }
}
