/*
 * Exposes a PageViewBinder, taken from its provider on each get(), as a PageBinder by passing it
 * through PageModule.providePageViewBinder.
 */
package com.obvador.app.platform.dagger.module.presentation.page;

import com.obvador.app.platform.view.page.viewbinder.PageBinder;
import com.obvador.app.platform.view.page.viewbinder.PageViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePageViewBinderFactory
    implements Factory<PageBinder> {
  private final PageModule module;

  /**
   * Yields the PageViewBinder given to the module method.
   */
  private final Provider<PageViewBinder> viewBinderProvider;

  public ProvidePageViewBinderFactory(PageModule module,
      Provider<PageViewBinder> viewBinderProvider) {
    this.module = module;
    this.viewBinderProvider = viewBinderProvider;
  }

  public static ProvidePageViewBinderFactory create(PageModule module,
      Provider<PageViewBinder> viewBinderProvider) {
    return new ProvidePageViewBinderFactory(module, viewBinderProvider);
  }

  public static PageBinder providePageViewBinder(PageModule instance,
      PageViewBinder viewBinder) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePageViewBinder(viewBinder));
  }

  @Override
  public PageBinder get() {
    // Each call fetches a value from viewBinderProvider again; whether that is a new binder
    // depends on that provider.
    return providePageViewBinder(module, viewBinderProvider.get());
  }
}
