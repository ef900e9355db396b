/*
 * Maps one CountrySwitcherViewModel type onto another: get() takes the client-presentation
 * CountrySwitcherViewModel from the injected provider and passes it to the module, which returns
 * the imported platform CountrySwitcherViewModel type. The static provideCountrySwitcherViewModel
 * performs the same step for a caller that already has the client instance.
 */
package com.obvador.app.client.di.modules.countryswitcher;

import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountrySwitcherViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountrySwitcherViewModelProvider implements Factory<CountrySwitcherViewModel> {
    private final CountrySwitcherChangeCountryModule module;
    /**
     * The fully qualified name is required because the simple name CountrySwitcherViewModel
     * already refers to the imported platform type.
     */
    private final Provider<com.obvador.app.client.presentation.countryswitcher.CountrySwitcherViewModel> provider;

    public CountrySwitcherViewModelProvider(CountrySwitcherChangeCountryModule module,
            Provider<com.obvador.app.client.presentation.countryswitcher.CountrySwitcherViewModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CountrySwitcherViewModelProvider create(CountrySwitcherChangeCountryModule module,
            Provider<com.obvador.app.client.presentation.countryswitcher.CountrySwitcherViewModel> provider) {
        return new CountrySwitcherViewModelProvider(module, provider);
    }

    public static CountrySwitcherViewModel provideCountrySwitcherViewModel(CountrySwitcherChangeCountryModule module,
            com.obvador.app.client.presentation.countryswitcher.CountrySwitcherViewModel countrySwitcherViewModel) {
        // A null result from the module makes checkNotNullFromProvides throw a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideCountrySwitcherViewModel(countrySwitcherViewModel));
    }

    @Override
    public CountrySwitcherViewModel get() {
        // Each call fetches the client view model again and re-runs the module method.
        return provideCountrySwitcherViewModel(module, provider.get());
    }
}
