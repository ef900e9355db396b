/*
 * Builds a PageViewHolderFactory by giving a MorePageViewFactory, fetched from moreFactoryProvider
 * at each get(), to PageModule.providePageViewFactory.
 */
package com.obvador.app.platform.dagger.module.presentation.page;

import com.obvador.app.platform.factory.view.more.MorePageViewFactory;
import com.obvador.app.platform.view.page.factory.PageViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideViewPageFactoryFactory
    implements Factory<PageViewHolderFactory> {
  private final PageModule module;

  /**
   * Resolved in get(), so the MorePageViewFactory is not needed until a holder factory is
   * requested.
   */
  private final Provider<MorePageViewFactory> moreFactoryProvider;

  public ProvideViewPageFactoryFactory(PageModule module,
      Provider<MorePageViewFactory> moreFactoryProvider) {
    this.module = module;
    this.moreFactoryProvider = moreFactoryProvider;
  }

  public static ProvideViewPageFactoryFactory create(PageModule module,
      Provider<MorePageViewFactory> moreFactoryProvider) {
    return new ProvideViewPageFactoryFactory(module, moreFactoryProvider);
  }

  public static PageViewHolderFactory provideViewPageFactory(PageModule instance,
      MorePageViewFactory moreFactory) {
    // A null return from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePageViewFactory(moreFactory));
  }

  @Override
  public PageViewHolderFactory get() {
    // The static and instance paths share one body, so code holding only the module and a
    // MorePageViewFactory can call the static method directly.
    return provideViewPageFactory(module, moreFactoryProvider.get());
  }
}
