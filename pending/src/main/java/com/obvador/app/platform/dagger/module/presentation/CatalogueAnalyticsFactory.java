/*
 * Supplies a CatalogueTracker taken straight from ProductListModule.provideCatalogueAnalytics,
 * with no other dependencies. Each get() call invokes the module method again.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.analytics.v2.catalogue.CatalogueTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogueAnalyticsFactory implements Factory<CatalogueTracker> {
  private final ProductListModule module;

  public CatalogueAnalyticsFactory(ProductListModule productListModule) {
    this.module = productListModule;
  }

  public static CatalogueAnalyticsFactory create(ProductListModule productListModule) {
    return new CatalogueAnalyticsFactory(productListModule);
  }

  /**
   * If the module returns null, Preconditions throws a NullPointerException instead of letting the
   * null reach a consumer.
   */
  public static CatalogueTracker proxyProvideCatalogueAnalytics(
      ProductListModule productListModule) {
    return Preconditions.checkNotNullFromProvides(productListModule.provideCatalogueAnalytics());
  }

  @Override
  public CatalogueTracker get() {
    return proxyProvideCatalogueAnalytics(this.module);
  }
}
