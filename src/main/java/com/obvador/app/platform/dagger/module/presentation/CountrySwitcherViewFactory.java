/*
 * Supplies the ScreenView typed to CountryListViewModel by passing a SelectCountryViewBinder from
 * the provider through CountrySwitcherSelectCountryModule.provideViewBinder. Component code can
 * build it with create or call provideCountrySwitcherView statically with the module and binder
 * already in hand.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.countrySwitcher.view.SelectCountryViewBinder;
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountryListViewModel;
import com.obvador.app.platform.view.ScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountrySwitcherViewFactory
    implements Factory<ScreenView<CountryListViewModel>> {
    private final CountrySwitcherSelectCountryModule module;

    private final Provider<SelectCountryViewBinder> provider;

    public CountrySwitcherViewFactory(CountrySwitcherSelectCountryModule module,
        Provider<SelectCountryViewBinder> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CountrySwitcherViewFactory create(
        CountrySwitcherSelectCountryModule module,
        Provider<SelectCountryViewBinder> provider) {
        return new CountrySwitcherViewFactory(module, provider);
    }

    public static ScreenView<CountryListViewModel> provideCountrySwitcherView(
        CountrySwitcherSelectCountryModule module, SelectCountryViewBinder binder) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // injection sites never see a null view.
        return Preconditions.checkNotNullFromProvides(module.provideViewBinder(binder));
    }

    @Override
    public ScreenView<CountryListViewModel> get() {
        // Each get pulls a binder from the provider before calling the module.
        return provideCountrySwitcherView(module, provider.get());
    }
}
