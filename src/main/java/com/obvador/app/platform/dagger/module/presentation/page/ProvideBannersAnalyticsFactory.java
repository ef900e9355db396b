/*
 * Supplies BannersAnalytics straight from PageModule.provideBannerTracker with no other inputs,
 * calling the module again on every get().
 */
package com.obvador.app.platform.dagger.module.presentation.page;

import com.obvador.app.platform.domain.analytics.v1.banners.BannersAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideBannersAnalyticsFactory
    implements Factory<BannersAnalytics> {
  private final PageModule module;

  public ProvideBannersAnalyticsFactory(PageModule module) {
    this.module = module;
  }

  public static ProvideBannersAnalyticsFactory create(PageModule module) {
    return new ProvideBannersAnalyticsFactory(module);
  }

  public static BannersAnalytics provideBannersAnalytics(PageModule instance) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerTracker());
  }

  @Override
  public BannersAnalytics get() {
    // get() only forwards the held module to the static method, so both paths give the same
    // result.
    return provideBannersAnalytics(module);
  }
}
