/*
 * Builds the ItemViewModelFactory<CountryConfig>: get() takes a CountrySwitcherAdapterFactory from
 * the injected provider and passes it to
 * CountrySwitcherChangeCountryModule.provideItemViewModelFactory through the static
 * provideCountryItemFactory. Its output type is the input that CountryAdapterProvider consumes to
 * make the ViewHolderFactory.
 */
package com.obvador.app.client.di.modules.countryswitcher;

import com.obvador.app.platform.domain.models.CountryConfig;
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory;
import com.obvador.app.platform.presentation.countrySwitcher.factory.CountrySwitcherAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryItemFactoryProvider implements Factory<ItemViewModelFactory<CountryConfig>> {
    private final CountrySwitcherChangeCountryModule module;
    private final Provider<CountrySwitcherAdapterFactory> provider;

    public CountryItemFactoryProvider(CountrySwitcherChangeCountryModule module,
            Provider<CountrySwitcherAdapterFactory> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CountryItemFactoryProvider create(CountrySwitcherChangeCountryModule module,
            Provider<CountrySwitcherAdapterFactory> provider) {
        return new CountryItemFactoryProvider(module, provider);
    }

    public static ItemViewModelFactory<CountryConfig> provideCountryItemFactory(CountrySwitcherChangeCountryModule module,
            CountrySwitcherAdapterFactory countrySwitcherAdapterFactory) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideItemViewModelFactory(countrySwitcherAdapterFactory));
    }

    @Override
    public ItemViewModelFactory<CountryConfig> get() {
        // Each call fetches the adapter factory again and asks the module for a new result; this
        // class holds no cached value.
        return provideCountryItemFactory(module, provider.get());
    }
}
