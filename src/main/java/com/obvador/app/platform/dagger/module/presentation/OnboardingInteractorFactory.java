/*
 * Supplies the ShouldShowOnboarding interactor to Dagger from SplashModule's
 * provideOnboardingInteractor, with no injected inputs.
 */
package com.obvador.app.platform.dagger.module.presentation;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obvador.platform.component.onboarding.domain.interactor.ShouldShowOnboarding;
import dagger.internal.Factory;

public final class OnboardingInteractorFactory implements Factory<ShouldShowOnboarding> {
  private final SplashModule module;

  public OnboardingInteractorFactory(SplashModule module) {

    this.module = module;

  }

  @Override
  public ShouldShowOnboarding get() {
    // Calls the module on every request; this class keeps no instance between calls.
    return proxyProvideOnboardingInteractor(module);
  }

  public static OnboardingInteractorFactory create(SplashModule module) {
    return new OnboardingInteractorFactory(module);
  }

  public static ShouldShowOnboarding proxyProvideOnboardingInteractor(SplashModule instance) {
    // Rejects a null interactor from the module with NullPointerException.
    return checkNotNullFromProvides(instance.provideOnboardingInteractor());
  }
}
