/*
 * Binds the PageListViewModel interface to whatever PageModule.providePageListViewModel returns
 * for a PageListViewModelImpl taken from viewModelProvider. get() reads the provider first,
 * because the implementation is that module method's argument, and then calls the static helper,
 * which makes the null check.
 */
package com.obvador.app.client.di.modules.page;

import com.obvador.app.platform.presentation.page.viewmodel.PageListViewModel;
import com.obvador.app.platform.presentation.page.viewmodel.PageListViewModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageListViewModelFactory implements Factory<PageListViewModel> {
  private final PageModule module;

  private final Provider<PageListViewModelImpl> viewModelProvider;

  public PageListViewModelFactory(PageModule module,
      Provider<PageListViewModelImpl> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static PageListViewModelFactory create(PageModule module,
      Provider<PageListViewModelImpl> viewModelProvider) {
    return new PageListViewModelFactory(module, viewModelProvider);
  }

  public static PageListViewModel provideViewModel(PageModule instance,
      PageListViewModelImpl viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.providePageListViewModel(viewModel));
  }

  @Override
  public PageListViewModel get() {
    // Every call takes a value from viewModelProvider; whether that value is a new object depends
    // on the provider's scope, not on this class.
    return provideViewModel(module, viewModelProvider.get());
  }
}
