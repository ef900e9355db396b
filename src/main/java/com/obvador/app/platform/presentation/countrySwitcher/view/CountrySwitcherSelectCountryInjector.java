/*
 * Static setters that place the adapter, view binder and view model into a
 * CountrySwitcherSelectCountryActivity's package-visible fields. Each sets one distinct field and
 * overwrites any earlier value, so the order of calls does not matter. The view binder is typed to
 * CountryListViewModel, the same type as the injected view model.
 */
package com.obvador.app.platform.presentation.countrySwitcher.view;

import com.obvador.app.platform.domain.models.CountryConfig;
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter;
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountryListViewModel;
import com.obvador.app.platform.view.ScreenView;

public final class CountrySwitcherSelectCountryInjector {
  public static void injectAdapter(CountrySwitcherSelectCountryActivity instance,
      RxListAdapter<CountryConfig> adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewModelFactory(CountrySwitcherSelectCountryActivity instance,
      ScreenView<CountryListViewModel> viewBinder) {
    instance.viewBinder = viewBinder;
  }

  public static void injectViewModel(CountrySwitcherSelectCountryActivity instance,
      CountryListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
