package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.interactor.splash.SplashCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SplashCallback binding from MainModule through provideSplashUseCase.
 */
public final class SplashInteractorFactory2 implements Factory<SplashCallback> {
  private final MainModule module;

  public SplashInteractorFactory2(MainModule mainModule) {
    this.module = mainModule;
  }

  public static SplashInteractorFactory2 create(MainModule mainModule) {
    return new SplashInteractorFactory2(mainModule);
  }

  /**
   * A null result from provideSplashUseCase throws here, so the SplashCallback binding is never
   * null.
   */
  public static SplashCallback proxyProvideSplashInteractor(MainModule mainModule) {
    return Preconditions.checkNotNullFromProvides(mainModule.provideSplashUseCase());
  }

  @Override
  public SplashCallback get() {
    return proxyProvideSplashInteractor(this.module);
  }
}
