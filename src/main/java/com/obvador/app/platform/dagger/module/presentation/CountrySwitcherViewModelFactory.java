/*
 * Supplies a CountryListViewModel by passing a CountrySelectionViewModel to
 * CountrySwitcherSelectCountryModule.provideViewModel. get() pulls the selection view model from
 * the provider on each call and hands it, with the stored module, to the static proxy method. The
 * module method decides which object is exposed as the list view model.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountryListViewModel;
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountrySelectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountrySwitcherViewModelFactory implements Factory<CountryListViewModel> {
  private final CountrySwitcherSelectCountryModule module;
  private final Provider<CountrySelectionViewModel> viewModelProvider;

  public CountrySwitcherViewModelFactory(
      CountrySwitcherSelectCountryModule countrySwitcherSelectCountryModule,
      Provider<CountrySelectionViewModel> provider) {
    this.module = countrySwitcherSelectCountryModule;
    this.viewModelProvider = provider;
  }

  public static CountrySwitcherViewModelFactory create(
      CountrySwitcherSelectCountryModule countrySwitcherSelectCountryModule,
      Provider<CountrySelectionViewModel> provider) {
    return new CountrySwitcherViewModelFactory(countrySwitcherSelectCountryModule, provider);
  }

  /**
   * Static, so code holding both the module and a CountrySelectionViewModel can obtain the binding
   * directly; a null result from provideViewModel throws NullPointerException.
   */
  public static CountryListViewModel proxyProvideCountrySwitcherViewModel(
      CountrySwitcherSelectCountryModule countrySwitcherSelectCountryModule,
      CountrySelectionViewModel countrySelectionViewModel) {
    return Preconditions.checkNotNullFromProvides(
        countrySwitcherSelectCountryModule.provideViewModel(countrySelectionViewModel));
  }

  @Override
  public CountryListViewModel get() {
    return proxyProvideCountrySwitcherViewModel(this.module, this.viewModelProvider.get());
  }
}
