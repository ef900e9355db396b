/*
 * Supplies a MainInteractor by calling MainModule.provideMainInteractor each time get runs. The
 * module is the only state, and no instance is kept.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.interactor.main.MainInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainInteractorFactory implements Factory<MainInteractor> {
  private final MainModule module;

  public MainInteractorFactory(MainModule module) {
    this.module = module;
  }

  public static MainInteractorFactory create(MainModule module) {
    return new MainInteractorFactory(module);
  }

  public static MainInteractor proxyProvideMainInteractor(MainModule instance) {
    // A null interactor from the module raises NullPointerException in checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideMainInteractor());
  }

  @Override
  public MainInteractor get() {
    return proxyProvideMainInteractor(module);
  }
}
