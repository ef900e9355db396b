/*
 * Adapts a PageAdapter from its provider to the RxListAdapter<Page> type by passing it to
 * PageModule.providePagesAdapter. Each get() fetches a PageAdapter and calls the module afresh.
 */
package com.obvador.app.platform.dagger.module.presentation.page;

import com.obvador.app.platform.domain.page.models.Page;
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter;
import com.obvador.app.client.view.page.adapter.PageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePageAdapterFactory
    implements Factory<RxListAdapter<Page>> {
  private final PageModule module;

  /**
   * Supplies the concrete adapter that the module exposes under the RxListAdapter<Page> type.
   */
  private final Provider<PageAdapter> adapterProvider;

  public ProvidePageAdapterFactory(PageModule module,
      Provider<PageAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static ProvidePageAdapterFactory create(PageModule module,
      Provider<PageAdapter> adapterProvider) {
    return new ProvidePageAdapterFactory(module, adapterProvider);
  }

  public static RxListAdapter<Page> providePageAdapter(PageModule instance,
      PageAdapter adapter) {
    // Throws a NullPointerException rather than return null if the module yields nothing.
    return Preconditions.checkNotNullFromProvides(instance.providePagesAdapter(adapter));
  }

  @Override
  public RxListAdapter<Page> get() {
    return providePageAdapter(module, adapterProvider.get());
  }
}
