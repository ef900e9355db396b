/*
 * Supplies a CountryConfigSetUpUseCase built by
 * SplashModule.provideInitialSetUpWithNewCountryUseCase from a MightyBotSetUpUseCase. get()
 * fetches that interactor from the provider on each call and passes it, with the stored module, to
 * the static proxy method.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.interactor.splash.CountryConfigSetUpUseCase;
import com.obvador.app.platform.domain.interactor.splash.MightyBotSetUpUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashControllerFactory implements Factory<CountryConfigSetUpUseCase> {
  private final SplashModule module;
  private final Provider<MightyBotSetUpUseCase> interactorProvider;

  public SplashControllerFactory(SplashModule splashModule,
                                           Provider<MightyBotSetUpUseCase> provider) {
    this.module = splashModule;
    this.interactorProvider = provider;
  }

  public static SplashControllerFactory create(SplashModule splashModule,
                                                         Provider<MightyBotSetUpUseCase> provider) {
    return new SplashControllerFactory(splashModule, provider);
  }

  /**
   * The use case returned by the module is null-checked; a null result throws NullPointerException
   * via checkNotNullFromProvides.
   */
  public static CountryConfigSetUpUseCase proxyProvideSplashController(
          SplashModule splashModule, MightyBotSetUpUseCase mightyBotSetUpUseCase) {
    return Preconditions.checkNotNullFromProvides(
        splashModule.provideInitialSetUpWithNewCountryUseCase(mightyBotSetUpUseCase));
  }

  @Override
  public CountryConfigSetUpUseCase get() {
    return proxyProvideSplashController(this.module, this.interactorProvider.get());
  }
}
