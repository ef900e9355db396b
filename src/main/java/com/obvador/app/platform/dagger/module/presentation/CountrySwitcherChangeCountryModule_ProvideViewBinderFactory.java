/*
 * Supplies the change-country screen's ScreenView<CountrySwitcherViewModel>. get() fetches a
 * ChangeCountryViewBinder from viewProvider and passes it to the module's provideViewBinder, then
 * returns that result through the static proxy's null check.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.countrySwitcher.view.ChangeCountryViewBinder;
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountrySwitcherViewModel;
import com.obvador.app.platform.view.ScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountrySwitcherChangeCountryModule_ProvideViewBinderFactory implements Factory<ScreenView<CountrySwitcherViewModel>> {
  private final CountrySwitcherChangeCountryModule module;

  private final Provider<ChangeCountryViewBinder> viewProvider;

  public CountrySwitcherChangeCountryModule_ProvideViewBinderFactory(CountrySwitcherChangeCountryModule module,
      Provider<ChangeCountryViewBinder> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static CountrySwitcherChangeCountryModule_ProvideViewBinderFactory create(CountrySwitcherChangeCountryModule module,
      Provider<ChangeCountryViewBinder> viewProvider) {
    return new CountrySwitcherChangeCountryModule_ProvideViewBinderFactory(module, viewProvider);
  }

  /**
   * Callers that already hold a ChangeCountryViewBinder can use this directly.
   * checkNotNullFromProvides throws NullPointerException if provideViewBinder returns null, so a
   * null view never reaches the caller.
   */
  public static ScreenView<CountrySwitcherViewModel> proxyProvideSwitcherView(
      CountrySwitcherChangeCountryModule instance, ChangeCountryViewBinder viewBinder) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewBinder(viewBinder));
  }

  @Override
  public ScreenView<CountrySwitcherViewModel> get() {
    // Nothing is cached here, so every get() asks viewProvider again and reruns provideViewBinder.
    return proxyProvideSwitcherView(module, viewProvider.get());
  }
}
