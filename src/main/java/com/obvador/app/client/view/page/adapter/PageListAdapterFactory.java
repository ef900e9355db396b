/*
 * Dagger factory that builds a new PageAdapter around a view holder factory. get pulls that
 * factory from the provider on each call, and newInstance builds an adapter from one already in
 * hand.
 */
package com.obvador.app.client.view.page.adapter;

import javax.inject.Provider;

public final class PageListAdapterFactory implements dagger.internal.Factory<PageAdapter> {
  private final Provider<PageViewHolderFactory> pageAdapterProvider;

  public PageListAdapterFactory(Provider<PageViewHolderFactory> pageAdapterProvider) {
    this.pageAdapterProvider = pageAdapterProvider;
  }

  public static PageListAdapterFactory create(
      Provider<PageViewHolderFactory> pageAdapterProvider) {
    return new PageListAdapterFactory(pageAdapterProvider);
  }

  public static PageAdapter newInstance(PageViewHolderFactory pageViewHolderFactory) {
    return new PageAdapter(pageViewHolderFactory);
  }

  @Override
  public PageAdapter get() {
    return newInstance(pageAdapterProvider.get());
  }
}
