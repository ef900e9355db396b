/*
 * Builds a SelectCountryViewBinder for Dagger from an Activity provider and an
 * RxListAdapter<CountryConfig> provider. Unlike the change-country factory, it involves no
 * MessageView. Each get() resolves both providers anew.
 */
package com.obvador.app.platform.presentation.countrySwitcher.view;

import android.app.Activity;

import com.obvador.app.platform.domain.models.CountryConfig;
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CountrySwitcherSelectCountryFactory implements Factory<SelectCountryViewBinder> {
  private final Provider<Activity> activityProvider;

  private final Provider<RxListAdapter<CountryConfig>> adapterProvider;

  public CountrySwitcherSelectCountryFactory(Provider<Activity> activityProvider,
      Provider<RxListAdapter<CountryConfig>> adapterProvider) {
    this.activityProvider = activityProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public SelectCountryViewBinder get() {
    // Both providers are resolved on every call, activity first, matching the binder's constructor
    // order.
    return newInstance(activityProvider.get(), adapterProvider.get());
  }

  public static CountrySwitcherSelectCountryFactory create(Provider<Activity> activityProvider,
      Provider<RxListAdapter<CountryConfig>> adapterProvider) {
    return new CountrySwitcherSelectCountryFactory(activityProvider, adapterProvider);
  }

  /**
   * Builds the binder directly from resolved values and bypasses the providers.
   */
  public static SelectCountryViewBinder newInstance(Activity activity,
      RxListAdapter<CountryConfig> adapter) {
    return new SelectCountryViewBinder(activity, adapter);
  }
}
