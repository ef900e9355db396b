/*
 * Builds the SplashDestinationUseCase from four inputs: country selection, feature configuration,
 * an app event checker and the onboarding check. The factory stores one Provider per input plus
 * the module. It resolves all four inputs only when get() runs and passes them to the module's
 * provideSplashLaunchUseCase, whose result is null-checked by the static proxy.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.interactor.appevent.AppEventChecker;
import com.obvador.app.platform.domain.interactor.featureconfig.FeatureConfigInteractor;
import com.obvador.app.platform.domain.interactor.splash.CountrySelectionUseCase;
import com.obvador.app.platform.domain.interactor.splash.SplashDestinationUseCase;
import com.obvador.platform.component.onboarding.domain.interactor.ShouldShowOnboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashLaunchUseCaseFactory implements Factory<SplashDestinationUseCase> {
  private final SplashModule module;

  /**
   * Supplies the CountrySelectionUseCase, which goes to provideSplashLaunchUseCase as its first
   * argument.
   */
  private final Provider<CountrySelectionUseCase> splashInteractorProvider;

  private final Provider<FeatureConfigInteractor> featureConfigProvider;

  private final Provider<AppEventChecker> appEventProvider;

  private final Provider<ShouldShowOnboarding> onboardingProvider;

  public SplashModule_ProvideSplashLaunchUseCaseFactory(SplashModule module,
      Provider<CountrySelectionUseCase> splashInteractorProvider,
      Provider<FeatureConfigInteractor> featureConfigProvider,
      Provider<AppEventChecker> appEventProvider,
      Provider<ShouldShowOnboarding> onboardingProvider) {
    this.module = module;
    this.splashInteractorProvider = splashInteractorProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.appEventProvider = appEventProvider;
    this.onboardingProvider = onboardingProvider;
  }

  public static SplashModule_ProvideSplashLaunchUseCaseFactory create(SplashModule module,
      Provider<CountrySelectionUseCase> splashInteractorProvider,
      Provider<FeatureConfigInteractor> featureConfigProvider,
      Provider<AppEventChecker> appEventProvider,
      Provider<ShouldShowOnboarding> onboardingProvider) {
    return new SplashModule_ProvideSplashLaunchUseCaseFactory(module, splashInteractorProvider, featureConfigProvider, appEventProvider, onboardingProvider);
  }

  /**
   * Argument order must match provideSplashLaunchUseCase: country selection, feature config, app
   * event, onboarding. A null result throws NullPointerException.
   */
  public static SplashDestinationUseCase proxyProvideSplashInteractor(SplashModule instance,
      CountrySelectionUseCase countrySelection, FeatureConfigInteractor featureConfig,
      AppEventChecker appEvent, ShouldShowOnboarding onboarding) {
    return Preconditions.checkNotNullFromProvides(instance.provideSplashLaunchUseCase(countrySelection , featureConfig , appEvent , onboarding));
  }

  @Override
  public SplashDestinationUseCase get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order, and
    // if one throws, the later ones are never called. Nothing is cached between calls.
    return proxyProvideSplashInteractor(module, splashInteractorProvider.get(), featureConfigProvider.get(), appEventProvider.get(), onboardingProvider.get());
  }
}
