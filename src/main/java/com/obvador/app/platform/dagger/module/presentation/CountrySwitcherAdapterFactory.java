/*
 * Provides an ItemViewModelFactory for CountryConfig by passing the countrySwitcher package's
 * CountrySwitcherAdapterFactory to CountrySwitcherChangeCountryModule.provideItemViewModelFactory.
 * get() resolves that adapter factory from the provider and forwards it, with the stored module,
 * to the static provide method, which null-checks the module's result.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.models.CountryConfig;
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountrySwitcherAdapterFactory implements Factory<ItemViewModelFactory<CountryConfig>> {

    private final CountrySwitcherChangeCountryModule module;
    /**
     * The dependency type is written fully qualified because it shares the simple name
     * CountrySwitcherAdapterFactory with this class, and importing it would clash with the class's
     * own name.
     */
    private final Provider<com.obvador.app.platform.presentation.countrySwitcher.factory.CountrySwitcherAdapterFactory> provider;

    public CountrySwitcherAdapterFactory(
            CountrySwitcherChangeCountryModule countrySwitcherChangeCountryModule,
            Provider<com.obvador.app.platform.presentation.countrySwitcher.factory.CountrySwitcherAdapterFactory> provider) {
        this.module = countrySwitcherChangeCountryModule;
        this.provider = provider;
    }

    @Override
    public ItemViewModelFactory<CountryConfig> get() {
        // Each call resolves the dependency and reruns the module method; nothing is cached.
        return provideCountrySwitcherAdapter(module, provider.get());
    }

    public static CountrySwitcherAdapterFactory create(
            CountrySwitcherChangeCountryModule countrySwitcherChangeCountryModule,
            Provider<com.obvador.app.platform.presentation.countrySwitcher.factory.CountrySwitcherAdapterFactory> provider) {
        return new CountrySwitcherAdapterFactory(countrySwitcherChangeCountryModule, provider);
    }

    public static ItemViewModelFactory<CountryConfig> provideCountrySwitcherAdapter(
            CountrySwitcherChangeCountryModule instance,
            com.obvador.app.platform.presentation.countrySwitcher.factory.CountrySwitcherAdapterFactory countrySwitcherAdapterFactory) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideItemViewModelFactory(
                countrySwitcherAdapterFactory));
    }
}
