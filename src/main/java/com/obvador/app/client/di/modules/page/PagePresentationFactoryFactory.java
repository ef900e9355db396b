/*
 * Supplies PageFactory by passing a PageHeaderViewModelFactory from factoryProvider to
 * PageModule.providePageFactory. get() resolves the header view-model factory first, because the
 * module method takes it as its argument, and then goes through the static null-checked helper.
 */
package com.obvador.app.client.di.modules.page;

import com.obvador.app.platform.factory.presentation.page.PageHeaderViewModelFactory;
import com.obvador.app.platform.presentation.page.factory.PageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PagePresentationFactoryFactory implements Factory<PageFactory> {
  private final PageModule module;

  private final Provider<PageHeaderViewModelFactory> factoryProvider;

  public PagePresentationFactoryFactory(PageModule module,
      Provider<PageHeaderViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  public static PagePresentationFactoryFactory create(PageModule module,
      Provider<PageHeaderViewModelFactory> factoryProvider) {
    return new PagePresentationFactoryFactory(module, factoryProvider);
  }

  /**
   * If the module returns null, this throws NullPointerException, which shows up as an injection
   * failure for anything that depends on PageFactory.
   */
  public static PageFactory providePresentationFactory(PageModule instance,
      PageHeaderViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.providePageFactory(factory));
  }

  @Override
  public PageFactory get() {
    return providePresentationFactory(module, factoryProvider.get());
  }
}
