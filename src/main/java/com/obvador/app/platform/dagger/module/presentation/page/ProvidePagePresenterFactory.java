/*
 * Produces a PageFactory by passing a PageHeaderViewModelFactory, pulled from factoryProvider on
 * each get(), to PageModule.providePageFactory.
 */
package com.obvador.app.platform.dagger.module.presentation.page;

import com.obvador.app.platform.factory.presentation.page.PageHeaderViewModelFactory;
import com.obvador.app.platform.presentation.page.factory.PageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePagePresenterFactory
    implements Factory<PageFactory> {
  private final PageModule module;

  /**
   * Read only inside get(), so the header view-model factory is resolved when a PageFactory is
   * requested, not when this object is built.
   */
  private final Provider<PageHeaderViewModelFactory> factoryProvider;

  public ProvidePagePresenterFactory(PageModule module,
      Provider<PageHeaderViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  public static ProvidePagePresenterFactory create(PageModule module,
      Provider<PageHeaderViewModelFactory> factoryProvider) {
    return new ProvidePagePresenterFactory(module, factoryProvider);
  }

  public static PageFactory providePagePresenter(PageModule instance,
      PageHeaderViewModelFactory factory) {
    // Wraps the module result in a null check that throws a NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.providePageFactory(factory));
  }

  @Override
  public PageFactory get() {
    return providePagePresenter(module, factoryProvider.get());
  }
}
