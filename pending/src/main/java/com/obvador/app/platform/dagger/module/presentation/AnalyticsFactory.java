/*
 * Supplies an AnalyticsTracker from ProductListModule.provideAnalytics on every get. The module is
 * the only stored state, and nothing is cached.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsFactory implements Factory<AnalyticsTracker> {
  private final ProductListModule module;

  public AnalyticsFactory(ProductListModule module) {
    this.module = module;
  }

  public static AnalyticsFactory create(ProductListModule module) {
    return new AnalyticsFactory(module);
  }

  public static AnalyticsTracker proxyProvideAnalytics(ProductListModule instance) {
    // A null tracker from the module causes checkNotNullFromProvides to throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics());
  }

  @Override
  public AnalyticsTracker get() {
    return proxyProvideAnalytics(module);
  }
}
