/*
 * Supplies PagesInteractor from PageModule.providePagesInteractor, which takes no arguments;
 * create and the constructor only store the module.
 */
package com.obvador.app.client.di.modules.page;

import com.obvador.app.platform.domain.interactor.page.PagesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageInteractorFactory implements Factory<PagesInteractor> {
  private final PageModule module;

  public PageInteractorFactory(PageModule module) {
    this.module = module;
  }

  public static PageInteractorFactory create(PageModule module) {
    return new PageInteractorFactory(module);
  }

  /**
   * A null from the module method throws NullPointerException here instead of being injected into
   * a caller.
   */
  public static PagesInteractor provideInteractor(PageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePagesInteractor());
  }

  @Override
  public PagesInteractor get() {
    return provideInteractor(module);
  }
}
