/*
 * Supplies PageSecondaryFactory by combining three bindings in
 * PageModule.providePageSecondaryFactory: a PageLinkMapper, BannersAnalytics and the PageFragment
 * itself. Each get() pulls all three from their providers and passes them to the static helper,
 * which null-checks the module's result. Because the fragment is one of the inputs, this binding
 * can be resolved only where a PageFragment is bound.
 */
package com.obvador.app.client.di.modules.page;

import com.obvador.app.platform.domain.analytics.v1.banners.BannersAnalytics;
import com.obvador.app.platform.presentation.page.factory.PageSecondaryFactory;
import com.obvador.app.platform.view.page.PageLinkMapper;
import com.obvador.app.platform.view.page.fragment.PageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PagePresenterFactory implements Factory<PageSecondaryFactory> {
  private final PageModule module;

  /**
   * Yields the PageLinkMapper passed as the first argument of providePageSecondaryFactory.
   */
  private final Provider<PageLinkMapper> viewProvider;

  private final Provider<BannersAnalytics> bannersProvider;

  private final Provider<PageFragment> fragmentProvider;

  public PagePresenterFactory(PageModule module, Provider<PageLinkMapper> viewProvider,
      Provider<BannersAnalytics> bannersProvider, Provider<PageFragment> fragmentProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.bannersProvider = bannersProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static PagePresenterFactory create(PageModule module,
      Provider<PageLinkMapper> viewProvider, Provider<BannersAnalytics> bannersProvider,
      Provider<PageFragment> fragmentProvider) {
    return new PagePresenterFactory(module, viewProvider, bannersProvider, fragmentProvider);
  }

  public static PageSecondaryFactory providePresenterFactory(PageModule instance,
      PageLinkMapper view, BannersAnalytics banners, PageFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePageSecondaryFactory(view, banners, fragment));
  }

  @Override
  public PageSecondaryFactory get() {
    // Java evaluates arguments left to right, so the link-mapper provider is called first, then
    // the banners provider, then the fragment provider, all before the module method runs.
    return providePresenterFactory(module, viewProvider.get(), bannersProvider.get(), fragmentProvider.get());
  }
}
