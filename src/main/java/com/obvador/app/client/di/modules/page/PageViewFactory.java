/*
 * Supplies PageLinkMapper by calling PageModule.provideDeeplinkProvider with no arguments.
 */
package com.obvador.app.client.di.modules.page;

import com.obvador.app.platform.view.page.PageLinkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageViewFactory implements Factory<PageLinkMapper> {
  private final PageModule module;

  public PageViewFactory(PageModule module) {
    this.module = module;
  }

  public static PageViewFactory create(PageModule module) {
    return new PageViewFactory(module);
  }

  /**
   * The result is null-checked, and a null return throws NullPointerException rather than being
   * injected.
   */
  public static PageLinkMapper provideView(PageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkProvider());
  }

  @Override
  public PageLinkMapper get() {
    return provideView(module);
  }
}
