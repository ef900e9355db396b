/*
 * Supplies PageByIdInteractor from PageModule.providePageByIdInteractor, which needs no other
 * bindings.
 */
package com.obvador.app.client.di.modules.page;

import com.obvador.app.platform.domain.interactor.page.PageByIdInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageLoadInteractorFactory implements Factory<PageByIdInteractor> {
  private final PageModule module;

  public PageLoadInteractorFactory(PageModule module) {
    this.module = module;
  }

  public static PageLoadInteractorFactory create(PageModule module) {
    return new PageLoadInteractorFactory(module);
  }

  /**
   * Static, so anything holding a PageModule can get the same checked result without building the
   * factory. A null return throws NullPointerException.
   */
  public static PageByIdInteractor provideLoadInteractor(PageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePageByIdInteractor());
  }

  @Override
  public PageByIdInteractor get() {
    return provideLoadInteractor(module);
  }
}
