/*
 * Supplies the PageByIdInteractor that PageModule.provideGetPageBannersInteractor returns, with no
 * inputs beyond the module, calling it on every get().
 */
package com.obvador.app.platform.dagger.module.presentation.page;

import com.obvador.app.platform.domain.interactor.page.PageByIdInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePageUseCaseFactory
    implements Factory<PageByIdInteractor> {
  private final PageModule module;

  public ProvidePageUseCaseFactory(PageModule module) {
    this.module = module;
  }

  public static ProvidePageUseCaseFactory create(PageModule module) {
    return new ProvidePageUseCaseFactory(module);
  }

  public static PageByIdInteractor providePageUseCase(PageModule instance) {
    // The module method's return is typed as PageByIdInteractor here; a null return throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPageBannersInteractor());
  }

  @Override
  public PageByIdInteractor get() {
    return providePageUseCase(module);
  }
}
