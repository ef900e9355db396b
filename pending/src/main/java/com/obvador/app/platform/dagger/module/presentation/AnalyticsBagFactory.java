/*
 * Supplies BagAnalytics by calling PresentationModule.provideBagAnalytics on every get. The module
 * is the only state held, and no result is cached here.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.analytics.v1.bag.BagAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsBagFactory implements Factory<BagAnalytics> {
  private final PresentationModule module;

  public AnalyticsBagFactory(PresentationModule module) {
    this.module = module;
  }

  public static AnalyticsBagFactory create(PresentationModule module) {
    return new AnalyticsBagFactory(module);
  }

  public static BagAnalytics proxyProvideAnalyticsBag(PresentationModule instance) {
    // Rejects a null result from provideBagAnalytics with a NullPointerException rather than
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideBagAnalytics());
  }

  @Override
  public BagAnalytics get() {
    return proxyProvideAnalyticsBag(module);
  }
}
