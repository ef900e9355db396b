/*
 * Produces a ViewHolderFactory for CountryConfig items by passing an ItemViewModelFactory of the
 * same type to CountrySwitcherSelectCountryModule.provideItemViewHolderFactory. The shared type
 * parameter ties the two factories together, so the provider given to create must yield item view
 * model factories for CountryConfig. Each get call requests the item factory again and rebuilds
 * the view holder factory from it.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.models.CountryConfig;
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory;
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for Country adapters.
 */
public final class CountryAdapterFactory implements Factory<ViewHolderFactory<CountryConfig>> {
    private final CountrySwitcherSelectCountryModule module;
    /**
     * Queried on every get call. The factory keeps no reference to what it returns.
     */
    private final Provider<ItemViewModelFactory<CountryConfig>> adapterProvider;

    public CountryAdapterFactory(CountrySwitcherSelectCountryModule module,
                                 Provider<ItemViewModelFactory<CountryConfig>> adapterProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
    }

    public static CountryAdapterFactory create(CountrySwitcherSelectCountryModule module,
                                               Provider<ItemViewModelFactory<CountryConfig>> adapterProvider) {
        return new CountryAdapterFactory(module, adapterProvider);
    }

    public static ViewHolderFactory<CountryConfig> provideCountryAdapter(CountrySwitcherSelectCountryModule instance,
                                                                         ItemViewModelFactory<CountryConfig>
                                                                                 countryItemViewModelFactory) {
        // A null from the module surfaces here as NullPointerException instead of reaching the
        // adapter.
        return Preconditions.checkNotNullFromProvides(instance.provideItemViewHolderFactory(countryItemViewModelFactory));
    }

    @Override
    public ViewHolderFactory<CountryConfig> get() {
        return provideCountryAdapter(module, adapterProvider.get());
    }
}
