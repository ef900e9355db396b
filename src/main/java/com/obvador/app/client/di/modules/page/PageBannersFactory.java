/*
 * Supplies BannersAnalytics by calling PageModule.provideBannerTracker through a null check; it
 * needs no input providers.
 */
package com.obvador.app.client.di.modules.page;

import com.obvador.app.platform.domain.analytics.v1.banners.BannersAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageBannersFactory implements Factory<BannersAnalytics> {
  private final PageModule module;

  public PageBannersFactory(PageModule module) {
    this.module = module;
  }

  public static PageBannersFactory create(PageModule module) {
    return new PageBannersFactory(module);
  }

  public static BannersAnalytics provideBanners(PageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBannerTracker());
  }

  /**
   * No result is stored, so each call asks the module again and any reuse depends on what the
   * module returns.
   */
  @Override
  public BannersAnalytics get() {
    return provideBanners(module);
  }
}
