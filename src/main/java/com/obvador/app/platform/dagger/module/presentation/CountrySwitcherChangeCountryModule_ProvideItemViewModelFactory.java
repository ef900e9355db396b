/*
 * Dagger factory that exposes a country item view model under its interface type. get() obtains
 * the implementation from the injected Provider and passes it to the module's provideItemViewModel
 * through the static provideCountrySwitcherViewModel. The return is checked by
 * checkNotNullFromProvides, so a null throws instead of being injected. The factory keeps no
 * instance of its own, so whether callers share one view model depends on the Provider and the
 * module.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountryItemViewModel;
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountryItemViewModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountrySwitcherChangeCountryModule_ProvideItemViewModelFactory implements Factory<CountryItemViewModel> {
    private final CountrySwitcherChangeCountryModule module;
    private final Provider<CountryItemViewModelImpl> provider;

    public CountrySwitcherChangeCountryModule_ProvideItemViewModelFactory(CountrySwitcherChangeCountryModule module, Provider<CountryItemViewModelImpl> provider1) {
        this.module = module;
        this.provider = provider1;
    }

    public static CountrySwitcherChangeCountryModule_ProvideItemViewModelFactory create(CountrySwitcherChangeCountryModule module, Provider<CountryItemViewModelImpl> provider) {
        return new CountrySwitcherChangeCountryModule_ProvideItemViewModelFactory(module, provider);
    }

    public static CountryItemViewModel provideCountrySwitcherViewModel(CountrySwitcherChangeCountryModule countrySwitcherChangeCountryModule, CountryItemViewModelImpl countryItemViewModelImpl) {
        return Preconditions.checkNotNullFromProvides(countrySwitcherChangeCountryModule.provideItemViewModel(countryItemViewModelImpl));
    }

    @Override
    public CountryItemViewModel get() {
        return provideCountrySwitcherViewModel(this.module, this.provider.get());
    }
}
