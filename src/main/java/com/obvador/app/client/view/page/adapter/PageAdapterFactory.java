/*
 * Dagger factory for PageAdapterViewHolderFactory. create wraps three providers. get asks each
 * provider for a value on every call and passes them to newInstance, which builds a new holder
 * factory each time; newInstance can also be called directly with ready objects.
 */
package com.obvador.app.client.view.page.adapter;

import com.obvador.app.client.view.page.factory.PageViewModelFactory;
import com.obvador.app.platform.presentation.page.factory.PageFactory;
import com.obvador.app.platform.presentation.page.factory.PageSecondaryFactory;

import javax.inject.Provider;

public final class PageAdapterFactory implements dagger.internal.Factory<PageAdapterViewHolderFactory> {
  private final Provider<PageFactory> presentationFactoryProvider;

  private final Provider<PageSecondaryFactory> pageFactoryProvider;

  private final Provider<PageViewModelFactory> clientFactoryProvider;

  public PageAdapterFactory(Provider<PageFactory> presentationFactoryProvider,
      Provider<PageSecondaryFactory> pageFactoryProvider,
      Provider<PageViewModelFactory> clientFactoryProvider) {
    this.presentationFactoryProvider = presentationFactoryProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.clientFactoryProvider = clientFactoryProvider;
  }

  public static PageAdapterFactory create(
      Provider<PageFactory> presentationFactoryProvider,
      Provider<PageSecondaryFactory> pageFactoryProvider,
      Provider<PageViewModelFactory> clientFactoryProvider) {
    return new PageAdapterFactory(presentationFactoryProvider, pageFactoryProvider, clientFactoryProvider);
  }

  /**
   * Arguments reach the constructor in the order PageFactory, PageSecondaryFactory,
   * PageViewModelFactory.
   */
  public static PageAdapterViewHolderFactory newInstance(PageFactory presentationFactory,
      PageSecondaryFactory pageFactory, PageViewModelFactory clientFactory) {
    return new PageAdapterViewHolderFactory(presentationFactory, pageFactory, clientFactory);
  }

  @Override
  public PageAdapterViewHolderFactory get() {
    // Each call builds a new object; whether the three inputs are shared depends on the providers
    // given to create.
    return newInstance(presentationFactoryProvider.get(), pageFactoryProvider.get(), clientFactoryProvider.get());
  }
}
