/*
 * Hands out the PagesInteractor returned by PageModule.provideGetPageInteractor. It needs only the
 * module and calls it again for each get().
 */
package com.obvador.app.platform.dagger.module.presentation.page;

import com.obvador.app.platform.domain.interactor.page.PagesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePageInteractorFactory
    implements Factory<PagesInteractor> {
  private final PageModule module;

  public ProvidePageInteractorFactory(PageModule module) {
    this.module = module;
  }

  public static ProvidePageInteractorFactory create(PageModule module) {
    return new ProvidePageInteractorFactory(module);
  }

  public static PagesInteractor providePageInteractor(PageModule instance) {
    // A null from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPageInteractor());
  }

  @Override
  public PagesInteractor get() {
    return providePageInteractor(module);
  }
}
