/*
 * Supplies the PageBinder interface by passing a PageViewBinder from binderProvider to
 * PageModule.providePageBinder and null-checking the result. The constructor and create only store
 * their arguments, and nothing is resolved until get() is called.
 */
package com.obvador.app.client.di.modules.page;

import com.obvador.app.platform.view.page.viewbinder.PageBinder;
import com.obvador.app.platform.view.page.viewbinder.PageViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageViewBinderFactory implements Factory<PageBinder> {
  private final PageModule module;

  private final Provider<PageViewBinder> binderProvider;

  public PageViewBinderFactory(PageModule module, Provider<PageViewBinder> binderProvider) {
    this.module = module;
    this.binderProvider = binderProvider;
  }

  public static PageViewBinderFactory create(PageModule module,
      Provider<PageViewBinder> binderProvider) {
    return new PageViewBinderFactory(module, binderProvider);
  }

  /**
   * Throws NullPointerException if providePageBinder returns null, so a missing binder is reported
   * at injection time.
   */
  public static PageBinder provideViewBinder(PageModule instance, PageViewBinder viewBinder) {
    return Preconditions.checkNotNullFromProvides(instance.providePageBinder(viewBinder));
  }

  @Override
  public PageBinder get() {
    return provideViewBinder(module, binderProvider.get());
  }
}
