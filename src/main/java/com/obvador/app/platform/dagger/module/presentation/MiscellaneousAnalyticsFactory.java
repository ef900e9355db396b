/*
 * Supplies a MiscAnalyticsTracker from CountrySwitcherSelectCountryModule.provideAnalytics, with
 * no other inputs. get() delegates to the static proxy method, which calls the module and
 * null-checks what it returns.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.analytics.v1.miscellaneous.MiscAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MiscellaneousAnalyticsFactory implements Factory<MiscAnalyticsTracker> {
  private final CountrySwitcherSelectCountryModule module;

  public MiscellaneousAnalyticsFactory(
      CountrySwitcherSelectCountryModule countrySwitcherSelectCountryModule) {
    this.module = countrySwitcherSelectCountryModule;
  }

  public static MiscellaneousAnalyticsFactory create(
      CountrySwitcherSelectCountryModule countrySwitcherSelectCountryModule) {
    return new MiscellaneousAnalyticsFactory(countrySwitcherSelectCountryModule);
  }

  /**
   * Callers holding the module can use this without a factory; a null tracker throws
   * NullPointerException here.
   */
  public static MiscAnalyticsTracker proxyProvideMiscellaneousAnalytics(
      CountrySwitcherSelectCountryModule countrySwitcherSelectCountryModule) {
    return Preconditions.checkNotNullFromProvides(
        countrySwitcherSelectCountryModule.provideAnalytics());
  }

  @Override
  public MiscAnalyticsTracker get() {
    return proxyProvideMiscellaneousAnalytics(this.module);
  }
}
