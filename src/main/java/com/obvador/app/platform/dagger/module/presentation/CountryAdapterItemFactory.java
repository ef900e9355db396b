/*
 * Builds an RxListAdapter of CountryConfig items by handing the ViewHolderFactory obtained from
 * its provider to CountrySwitcherSelectCountryModule.provideItemAdapterFactory. The same module
 * type also backs CountrySwitcherViewFactory.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.models.CountryConfig;
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter;
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryAdapterItemFactory
    implements Factory<RxListAdapter<CountryConfig>> {
    private final CountrySwitcherSelectCountryModule module;

    private final Provider<ViewHolderFactory<CountryConfig>> provider;

    public CountryAdapterItemFactory(CountrySwitcherSelectCountryModule module,
        Provider<ViewHolderFactory<CountryConfig>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CountryAdapterItemFactory create(CountrySwitcherSelectCountryModule module,
        Provider<ViewHolderFactory<CountryConfig>> provider) {
        return new CountryAdapterItemFactory(module, provider);
    }

    public static RxListAdapter<CountryConfig> provideCountryAdapterItem(
        CountrySwitcherSelectCountryModule module, ViewHolderFactory<CountryConfig> factory) {
        // A null adapter from the module throws a NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(module.provideItemAdapterFactory(factory));
    }

    @Override
    public RxListAdapter<CountryConfig> get() {
        // The ViewHolderFactory is requested again on every call and a new module call follows, so
        // any adapter reuse rests with the module or scoping.
        return provideCountryAdapterItem(module, provider.get());
    }
}
