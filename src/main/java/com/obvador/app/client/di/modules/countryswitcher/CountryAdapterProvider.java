/*
 * Builds the ViewHolderFactory for country rows: get() takes an
 * ItemViewModelFactory<CountryConfig> from the injected provider and passes it to
 * CountrySwitcherChangeCountryModule.provideViewHolderFactory. It is the middle step of a chain
 * matched by type: CountryItemFactoryProvider outputs the ItemViewModelFactory this class
 * consumes, and CountryListAdapterProvider consumes the ViewHolderFactory it outputs.
 */
package com.obvador.app.client.di.modules.countryswitcher;

import com.obvador.app.platform.domain.models.CountryConfig;
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory;
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryAdapterProvider implements Factory<ViewHolderFactory<CountryConfig>> {
    private final CountrySwitcherChangeCountryModule module;
    private final Provider<ItemViewModelFactory<CountryConfig>> provider;

    public CountryAdapterProvider(CountrySwitcherChangeCountryModule module,
            Provider<ItemViewModelFactory<CountryConfig>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CountryAdapterProvider create(CountrySwitcherChangeCountryModule module,
            Provider<ItemViewModelFactory<CountryConfig>> provider) {
        return new CountryAdapterProvider(module, provider);
    }

    public static ViewHolderFactory<CountryConfig> provideCountryAdapter(CountrySwitcherChangeCountryModule module,
            ItemViewModelFactory<CountryConfig> itemViewModelFactory) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideViewHolderFactory(itemViewModelFactory));
    }

    @Override
    public ViewHolderFactory<CountryConfig> get() {
        // Nothing is cached; each call resolves the item factory again and builds through the
        // module anew.
        return provideCountryAdapter(module, provider.get());
    }
}
