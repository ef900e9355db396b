/*
 * Supplies a PageViewHolderFactory by taking a PageAdapterViewHolderFactory from adapterProvider
 * and passing it to PageModule.providePageViewHolderFactory. The static provideAdapter makes the
 * module call and the null check. get() feeds that helper a new value from the provider on every
 * call, and this class keeps no result of its own.
 */
package com.obvador.app.client.di.modules.page;

import com.obvador.app.client.view.page.adapter.PageAdapterViewHolderFactory;
import com.obvador.app.client.view.page.adapter.PageViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageAdapterFactory implements Factory<PageViewHolderFactory> {
  private final PageModule module;

  private final Provider<PageAdapterViewHolderFactory> adapterProvider;

  public PageAdapterFactory(PageModule module,
      Provider<PageAdapterViewHolderFactory> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static PageAdapterFactory create(PageModule module,
      Provider<PageAdapterViewHolderFactory> adapterProvider) {
    return new PageAdapterFactory(module, adapterProvider);
  }

  /**
   * A null from the module method throws NullPointerException here, so a missing binding fails
   * when it is injected rather than later when it is used.
   */
  public static PageViewHolderFactory provideAdapter(PageModule instance,
      PageAdapterViewHolderFactory adapter) {
    return Preconditions.checkNotNullFromProvides(instance.providePageViewHolderFactory(adapter));
  }

  @Override
  public PageViewHolderFactory get() {
    return provideAdapter(module, adapterProvider.get());
  }
}
