/*
 * Static setters that write the adapter, view binder and view model straight into a
 * CountrySwitcherChangeCountryActivity's fields, so those fields must stay visible to this
 * package. Each setter touches a different field, so they can run in any order. Each one replaces
 * any earlier value with whatever it is given, including null.
 */
package com.obvador.app.platform.presentation.countrySwitcher.view;

import com.obvador.app.platform.domain.models.CountryConfig;
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter;
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountrySwitcherViewModel;
import com.obvador.app.platform.view.ScreenView;

public final class CountrySwitcherChangeCountryInjector {
  public static void injectAdapter(CountrySwitcherChangeCountryActivity instance,
      RxListAdapter<CountryConfig> adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewModelFactory(CountrySwitcherChangeCountryActivity instance,
      ScreenView<CountrySwitcherViewModel> viewBinder) {
    instance.viewBinder = viewBinder;
  }

  public static void injectViewModel(CountrySwitcherChangeCountryActivity instance,
      CountrySwitcherViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
