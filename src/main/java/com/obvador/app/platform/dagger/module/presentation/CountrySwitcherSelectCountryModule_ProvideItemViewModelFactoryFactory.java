/*
 * Supplies the ItemViewModelFactory<CountryConfig> used for country list items. get() obtains a
 * CountrySwitcherAdapterFactory from the provider and passes it to the module's
 * provideItemViewModelFactory, whose result is null-checked before it is returned.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.models.CountryConfig;
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory;
import com.obvador.app.platform.presentation.countrySwitcher.factory.CountrySwitcherAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountrySwitcherSelectCountryModule_ProvideItemViewModelFactoryFactory implements Factory<ItemViewModelFactory<CountryConfig>> {
    private final CountrySwitcherSelectCountryModule module;

    /**
     * Read lazily inside get(). Construction only stores it, so the adapter factory's own
     * dependencies are not resolved until the first request.
     */
    private final  Provider<CountrySwitcherAdapterFactory> provider;

    public CountrySwitcherSelectCountryModule_ProvideItemViewModelFactoryFactory(CountrySwitcherSelectCountryModule module,
        Provider<CountrySwitcherAdapterFactory> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CountrySwitcherSelectCountryModule_ProvideItemViewModelFactoryFactory create(CountrySwitcherSelectCountryModule module,
        Provider<CountrySwitcherAdapterFactory> provider) {
        return new CountrySwitcherSelectCountryModule_ProvideItemViewModelFactoryFactory(module, provider);
    }

    /**
     * Lets a caller that already holds a CountrySwitcherAdapterFactory skip the provider; a null
     * module result raises NullPointerException.
     */
    public static ItemViewModelFactory<CountryConfig> provideCountryAdapter(
        CountrySwitcherSelectCountryModule module, CountrySwitcherAdapterFactory factory) {
        return Preconditions.checkNotNullFromProvides(module.provideItemViewModelFactory(factory));
    }

    @Override
    public ItemViewModelFactory<CountryConfig> get() {
        return provideCountryAdapter(module, provider.get());
    }
}
