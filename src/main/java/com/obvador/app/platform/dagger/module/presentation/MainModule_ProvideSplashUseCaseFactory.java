/*
 * Supplies the SplashCallback returned by MainModule's no-argument provideSplashUseCase, so the
 * module is the factory's only state.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.interactor.splash.SplashCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideSplashUseCaseFactory implements Factory<SplashCallback> {
  private final MainModule module;

  public MainModule_ProvideSplashUseCaseFactory(MainModule mainModule) {
    this.module = mainModule;
  }

  public static MainModule_ProvideSplashUseCaseFactory create(MainModule mainModule) {
    return new MainModule_ProvideSplashUseCaseFactory(mainModule);
  }

  /**
   * Raises NullPointerException if the module returns null, rather than handing the null to
   * injection sites.
   */
  public static SplashCallback proxyProvideSplashInteractor(MainModule mainModule) {
    return Preconditions.checkNotNullFromProvides(mainModule.provideSplashUseCase());
  }

  @Override
  public SplashCallback get() {
    // Each get() calls the module anew; no result is kept here.
    return proxyProvideSplashInteractor(this.module);
  }
}
