/*
 * Supplies the RxListAdapter of Page by taking a PageAdapter from adapterProvider and passing it
 * to PageModule.providePagesAdapter. The provider is read only inside get(), not in the
 * constructor, so a PageAdapter is asked for only when the list adapter itself is requested.
 */
package com.obvador.app.client.di.modules.page;

import com.obvador.app.client.view.page.adapter.PageAdapter;
import com.obvador.app.platform.domain.page.models.Page;
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageListAdapterFactory implements Factory<RxListAdapter<Page>> {
  private final PageModule module;

  private final Provider<PageAdapter> adapterProvider;

  public PageListAdapterFactory(PageModule module, Provider<PageAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  public static PageListAdapterFactory create(PageModule module,
      Provider<PageAdapter> adapterProvider) {
    return new PageListAdapterFactory(module, adapterProvider);
  }

  /**
   * Callable without an instance of this class. It checks the module's result and throws
   * NullPointerException if it is null.
   */
  public static RxListAdapter<Page> provideListAdapter(PageModule instance, PageAdapter adapter) {
    return Preconditions.checkNotNullFromProvides(instance.providePagesAdapter(adapter));
  }

  @Override
  public RxListAdapter<Page> get() {
    return provideListAdapter(module, adapterProvider.get());
  }
}
