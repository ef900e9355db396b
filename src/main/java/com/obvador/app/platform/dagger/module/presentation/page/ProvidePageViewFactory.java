/*
 * Supplies a PageLinkMapper from PageModule.provideDeeplinkProvider, calling the module with no
 * other inputs each time get() runs.
 */
package com.obvador.app.platform.dagger.module.presentation.page;

import com.obvador.app.platform.view.page.PageLinkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePageViewFactory
    implements Factory<PageLinkMapper> {
  private final PageModule module;

  public ProvidePageViewFactory(PageModule module) {
    this.module = module;
  }

  public static ProvidePageViewFactory create(PageModule module) {
    return new ProvidePageViewFactory(module);
  }

  public static PageLinkMapper providePageView(PageModule instance) {
    // A null from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkProvider());
  }

  @Override
  public PageLinkMapper get() {
    return providePageView(module);
  }
}
