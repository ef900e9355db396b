/*
 * Assembles a PageSecondaryFactory from a PageLinkMapper, a BannersAnalytics and a PageFragment,
 * each drawn from its own provider when get() runs, via PageModule.providePageViewModelFactory.
 * Nothing is stored between calls, so repeated get() calls query all three providers and the
 * module again.
 */
package com.obvador.app.platform.dagger.module.presentation.page;

import com.obvador.app.platform.domain.analytics.v1.banners.BannersAnalytics;
import com.obvador.app.platform.presentation.page.factory.PageSecondaryFactory;
import com.obvador.app.platform.view.page.PageLinkMapper;
import com.obvador.app.platform.view.page.fragment.PageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePageFactoryFactory
    implements Factory<PageSecondaryFactory> {
  private final PageModule module;

  /**
   * Supplies the PageLinkMapper that becomes the first argument to the module method.
   */
  private final Provider<PageLinkMapper> pageViewProvider;

  private final Provider<BannersAnalytics> bannersAnalyticsProvider;

  private final Provider<PageFragment> fragmentProvider;

  public ProvidePageFactoryFactory(PageModule module,
      Provider<PageLinkMapper> pageViewProvider,
      Provider<BannersAnalytics> bannersAnalyticsProvider, Provider<PageFragment> fragmentProvider) {
    this.module = module;
    this.pageViewProvider = pageViewProvider;
    this.bannersAnalyticsProvider = bannersAnalyticsProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static ProvidePageFactoryFactory create(PageModule module,
      Provider<PageLinkMapper> pageViewProvider,
      Provider<BannersAnalytics> bannersAnalyticsProvider,
      Provider<PageFragment> fragmentProvider) {
    return new ProvidePageFactoryFactory(module, pageViewProvider, bannersAnalyticsProvider,
        fragmentProvider);
  }

  public static PageSecondaryFactory providePageFactory(PageModule instance, PageLinkMapper pageView,
      BannersAnalytics bannersAnalytics, PageFragment fragment) {
    // A null from the module is turned into a NullPointerException, so callers never receive a
    // null PageSecondaryFactory.
    return Preconditions.checkNotNullFromProvides(instance.providePageViewModelFactory(pageView, bannersAnalytics, fragment));
  }

  @Override
  public PageSecondaryFactory get() {
    // Provider calls happen in argument order: link mapper, banners analytics, then fragment.
    return providePageFactory(module, pageViewProvider.get(),
        bannersAnalyticsProvider.get(),
        fragmentProvider.get());
  }
}
