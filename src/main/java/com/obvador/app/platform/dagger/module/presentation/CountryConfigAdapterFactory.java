/*
 * Provides a ViewHolderFactory for CountryConfig items by passing an ItemViewModelFactory of the
 * same type to CountrySwitcherChangeCountryModule.provideItemViewHolderFactory. get() resolves the
 * item view-model factory from the provider, then the static provide method calls the module and
 * null-checks the result. Both the input and the output are parameterised with CountryConfig, so
 * the provider bound here must supply the CountryConfig variant of ItemViewModelFactory.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.models.CountryConfig;
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory;
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryConfigAdapterFactory implements Factory<ViewHolderFactory<CountryConfig>> {

    private final CountrySwitcherChangeCountryModule module;

    private final Provider<ItemViewModelFactory<CountryConfig>> provider;

    public CountryConfigAdapterFactory(
            CountrySwitcherChangeCountryModule countrySwitcherChangeCountryModule,
            Provider<ItemViewModelFactory<CountryConfig>> provider) {
        this.module = countrySwitcherChangeCountryModule;
        this.provider = provider;
    }

    @Override
    public ViewHolderFactory<CountryConfig> get() {
        // Each call pulls from the provider and runs the module method again; no instance is
        // cached here.
        return provideCountryConfigAdapter(module, provider.get());
    }

    public static CountryConfigAdapterFactory create(
            CountrySwitcherChangeCountryModule countrySwitcherChangeCountryModule,
            Provider<ItemViewModelFactory<CountryConfig>> provider) {
        return new CountryConfigAdapterFactory(countrySwitcherChangeCountryModule, provider);
    }

    public static ViewHolderFactory<CountryConfig> provideCountryConfigAdapter(
            CountrySwitcherChangeCountryModule instance,
            ItemViewModelFactory<CountryConfig> factory) {
        // A null from provideItemViewHolderFactory throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideItemViewHolderFactory(factory));
    }
}
