/*
 * Binds PageViewModelFactory to the result of PageModule.providePageViewModelFactory applied to a
 * DefaultPageViewModelFactory from factoryProvider. get() resolves the default implementation
 * first, because the module method takes it as its argument, and then goes through the static
 * helper, which requires a non-null result.
 */
package com.obvador.app.client.di.modules.page;

import com.obvador.app.client.view.page.factory.DefaultPageViewModelFactory;
import com.obvador.app.client.view.page.factory.PageViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageViewFactoryFactory implements Factory<PageViewModelFactory> {
  private final PageModule module;

  private final Provider<DefaultPageViewModelFactory> factoryProvider;

  public PageViewFactoryFactory(PageModule module,
      Provider<DefaultPageViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  public static PageViewFactoryFactory create(PageModule module,
      Provider<DefaultPageViewModelFactory> factoryProvider) {
    return new PageViewFactoryFactory(module, factoryProvider);
  }

  public static PageViewModelFactory provideViewFactory(PageModule instance,
      DefaultPageViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.providePageViewModelFactory(factory));
  }

  /**
   * No instance is kept, so each call repeats both the provider lookup and the module call.
   */
  @Override
  public PageViewModelFactory get() {
    return provideViewFactory(module, factoryProvider.get());
  }
}
