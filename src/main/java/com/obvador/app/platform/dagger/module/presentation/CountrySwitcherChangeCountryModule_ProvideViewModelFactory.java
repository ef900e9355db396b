/*
 * Supplies the CountrySwitcherViewModel binding. get() takes a CountrySwitcherViewModelImpl from
 * viewModelFactoryProvider and returns whatever the module's provideViewModel makes of it, after a
 * null check.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountrySwitcherViewModel;
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountrySwitcherViewModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountrySwitcherChangeCountryModule_ProvideViewModelFactory implements Factory<CountrySwitcherViewModel> {
  private final CountrySwitcherChangeCountryModule module;

  /**
   * Source of the CountrySwitcherViewModelImpl argument; it is read only when get() runs, not at
   * construction.
   */
  private final Provider<CountrySwitcherViewModelImpl> viewModelFactoryProvider;

  public CountrySwitcherChangeCountryModule_ProvideViewModelFactory(CountrySwitcherChangeCountryModule module,
      Provider<CountrySwitcherViewModelImpl> viewModelFactoryProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static CountrySwitcherChangeCountryModule_ProvideViewModelFactory create(CountrySwitcherChangeCountryModule module,
      Provider<CountrySwitcherViewModelImpl> viewModelFactoryProvider) {
    return new CountrySwitcherChangeCountryModule_ProvideViewModelFactory(module, viewModelFactoryProvider);
  }

  public static CountrySwitcherViewModel proxyProvideSwitcherViewModel(
      CountrySwitcherChangeCountryModule instance, CountrySwitcherViewModelImpl viewModel) {
    // A null from provideViewModel becomes a NullPointerException here instead of a null view
    // model handed downstream.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModel));
  }

  @Override
  public CountrySwitcherViewModel get() {
    // No instance is kept, so each call rebuilds through the provider and the module method.
    return proxyProvideSwitcherViewModel(module, viewModelFactoryProvider.get());
  }
}
