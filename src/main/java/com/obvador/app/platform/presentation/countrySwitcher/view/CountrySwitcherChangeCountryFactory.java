/*
 * Builds a ChangeCountryViewBinder for Dagger from three providers: the Activity, a MessageView
 * and an RxListAdapter of CountryConfig rows. get() resolves all three on each call and passes
 * them to newInstance in that order, which must match the binder's constructor. create is a static
 * equivalent of the constructor.
 */
package com.obvador.app.platform.presentation.countrySwitcher.view;

import android.app.Activity;

import com.obvador.app.platform.domain.models.CountryConfig;
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter;
import com.obvador.app.platform.presentation.system.MessageView;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CountrySwitcherChangeCountryFactory implements Factory<ChangeCountryViewBinder> {
  private final Provider<Activity> activityProvider;

  private final Provider<MessageView> systemPresenterProvider;

  private final Provider<RxListAdapter<CountryConfig>> adapterProvider;

  public CountrySwitcherChangeCountryFactory(Provider<Activity> activityProvider,
      Provider<MessageView> systemPresenterProvider,
      Provider<RxListAdapter<CountryConfig>> adapterProvider) {
    // Only providers are stored, so the Activity is not obtained until get() runs.
    this.activityProvider = activityProvider;
    this.systemPresenterProvider = systemPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ChangeCountryViewBinder get() {
    return newInstance(activityProvider.get(), systemPresenterProvider.get(), adapterProvider.get());
  }

  public static CountrySwitcherChangeCountryFactory create(Provider<Activity> activityProvider,
      Provider<MessageView> systemPresenterProvider,
      Provider<RxListAdapter<CountryConfig>> adapterProvider) {
    return new CountrySwitcherChangeCountryFactory(activityProvider, systemPresenterProvider, adapterProvider);
  }

  /**
   * Lets a caller that already holds the three values build the binder without providers.
   */
  public static ChangeCountryViewBinder newInstance(Activity activity, MessageView systemPresenter,
      RxListAdapter<CountryConfig> adapter) {
    return new ChangeCountryViewBinder(activity, systemPresenter, adapter);
  }
}
