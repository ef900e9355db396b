/*
 * Supplies the ScreenView<CountrySwitcherViewModel> for the country switcher: get() takes a
 * ChangeCountryViewBinder from the injected provider and passes it to
 * CountrySwitcherChangeCountryModule.provideCountrySwitcherView through the static
 * provideCountrySwitcherScreen. A caller already holding the binder can use the static method
 * directly.
 */
package com.obvador.app.client.di.modules.countryswitcher;

import com.obvador.app.platform.presentation.countrySwitcher.view.ChangeCountryViewBinder;
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountrySwitcherViewModel;
import com.obvador.app.platform.view.ScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountrySwitcherScreenProvider implements Factory<ScreenView<CountrySwitcherViewModel>> {
    private final CountrySwitcherChangeCountryModule module;
    private final Provider<ChangeCountryViewBinder> provider;

    public CountrySwitcherScreenProvider(CountrySwitcherChangeCountryModule module,
            Provider<ChangeCountryViewBinder> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CountrySwitcherScreenProvider create(CountrySwitcherChangeCountryModule module,
            Provider<ChangeCountryViewBinder> provider) {
        return new CountrySwitcherScreenProvider(module, provider);
    }

    public static ScreenView<CountrySwitcherViewModel> provideCountrySwitcherScreen(CountrySwitcherChangeCountryModule module,
            ChangeCountryViewBinder changeCountryViewBinder) {
        // A null screen view from the module makes checkNotNullFromProvides throw a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideCountrySwitcherView(changeCountryViewBinder));
    }

    @Override
    public ScreenView<CountrySwitcherViewModel> get() {
        // Each call takes the binder from the provider again and asks the module again; this class
        // stores no result.
        return provideCountrySwitcherScreen(module, provider.get());
    }
}
