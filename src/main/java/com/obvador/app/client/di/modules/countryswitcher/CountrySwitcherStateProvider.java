/*
 * Binds the CountryItemViewModel interface: get() takes a CountryItemViewModelImpl from the
 * injected provider and passes it to CountrySwitcherChangeCountryModule.provideItemViewModel
 * through the static provideCountrySwitcherState. A caller already holding the implementation can
 * call the static method directly.
 */
package com.obvador.app.client.di.modules.countryswitcher;

import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountryItemViewModel;
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountryItemViewModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountrySwitcherStateProvider implements Factory<CountryItemViewModel> {
    private final CountrySwitcherChangeCountryModule module;
    private final Provider<CountryItemViewModelImpl> provider;

    public CountrySwitcherStateProvider(CountrySwitcherChangeCountryModule module,
            Provider<CountryItemViewModelImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CountrySwitcherStateProvider create(CountrySwitcherChangeCountryModule module,
            Provider<CountryItemViewModelImpl> provider) {
        return new CountrySwitcherStateProvider(module, provider);
    }

    public static CountryItemViewModel provideCountrySwitcherState(CountrySwitcherChangeCountryModule module,
            CountryItemViewModelImpl countryItemViewModelImpl) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideItemViewModel(countryItemViewModelImpl));
    }

    @Override
    public CountryItemViewModel get() {
        // Nothing is cached; each call pulls a new value from the provider and calls the module
        // again.
        return provideCountrySwitcherState(module, provider.get());
    }
}
