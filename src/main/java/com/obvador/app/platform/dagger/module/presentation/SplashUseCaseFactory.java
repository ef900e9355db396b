/*
 * Supplies a CountrySelectionUseCase that SplashModule.provideCountrySelectionUseCase builds from
 * a MightyBotSetUpUseCase and a GetCountryConfigsUseCase. Each of those comes from its own
 * provider. get() resolves both providers on every call and passes them, with the module, to the
 * static proxy method.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.interactor.splash.CountrySelectionUseCase;
import com.obvador.app.platform.domain.interactor.splash.GetCountryConfigsUseCase;
import com.obvador.app.platform.domain.interactor.splash.MightyBotSetUpUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashUseCaseFactory implements Factory<CountrySelectionUseCase> {
  private final SplashModule module;
  private final Provider<MightyBotSetUpUseCase> interactorProvider;
  private final Provider<GetCountryConfigsUseCase> useCaseProvider;

  public SplashUseCaseFactory(
      SplashModule module,
      Provider<MightyBotSetUpUseCase> provider,
      Provider<GetCountryConfigsUseCase> provider2) {
    this.module = module;
    this.interactorProvider = provider;
    this.useCaseProvider = provider2;
  }

  public static SplashUseCaseFactory create(
      SplashModule module,
      Provider<MightyBotSetUpUseCase> provider,
      Provider<GetCountryConfigsUseCase> provider2) {
    return new SplashUseCaseFactory(module, provider, provider2);
  }

  /**
   * Argument order matters: the interactor comes first and the config use case second, matching
   * the module method; a null result throws NullPointerException.
   */
  public static CountrySelectionUseCase proxyProvideSplashUseCase(
      SplashModule splashModule,
      MightyBotSetUpUseCase mightyBotSetUpUseCase,
      GetCountryConfigsUseCase getCountryConfigsUseCase) {
    return Preconditions.checkNotNullFromProvides(
        splashModule.provideCountrySelectionUseCase(mightyBotSetUpUseCase,
            getCountryConfigsUseCase));
  }

  @Override
  public CountrySelectionUseCase get() {
    // Java evaluates arguments left to right, so interactorProvider is asked before
    // useCaseProvider on each call.
    return proxyProvideSplashUseCase(this.module, this.interactorProvider.get(),
        this.useCaseProvider.get());
  }
}
