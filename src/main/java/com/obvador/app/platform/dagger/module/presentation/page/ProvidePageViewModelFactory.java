/*
 * Exposes a PageListViewModelImpl from its provider as a PageListViewModel via
 * PageModule.providePageViewModel. It fetches the implementation and calls the module on every
 * get().
 */
package com.obvador.app.platform.dagger.module.presentation.page;

import com.obvador.app.platform.presentation.page.viewmodel.PageListViewModel;
import com.obvador.app.platform.presentation.page.viewmodel.PageListViewModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePageViewModelFactory
    implements Factory<PageListViewModel> {
  private final PageModule module;

  /**
   * Supplies the implementation class handed to the module, which returns a value under the
   * PageListViewModel type.
   */
  private final Provider<PageListViewModelImpl> viewModelProvider;

  public ProvidePageViewModelFactory(PageModule module,
      Provider<PageListViewModelImpl> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static ProvidePageViewModelFactory create(PageModule module,
      Provider<PageListViewModelImpl> viewModelProvider) {
    return new ProvidePageViewModelFactory(module, viewModelProvider);
  }

  public static PageListViewModel providePageViewModel(PageModule instance,
      PageListViewModelImpl viewModel) {
    // A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePageViewModel(viewModel));
  }

  @Override
  public PageListViewModel get() {
    // Nothing is cached, so repeated calls query viewModelProvider again.
    return providePageViewModel(module, viewModelProvider.get());
  }
}
