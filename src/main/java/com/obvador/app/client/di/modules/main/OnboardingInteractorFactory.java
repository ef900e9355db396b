/*
 * Supplies ShouldShowOnboarding from SplashActivityModule.provideOnboardingInteractor, with the
 * module as its only input. Each get() asks the module again, so any reuse of one instance across
 * calls is up to the module, and a null return throws a NullPointerException from
 * checkNotNullFromProvides.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.platform.component.onboarding.domain.interactor.ShouldShowOnboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingInteractorFactory implements Factory<ShouldShowOnboarding> {
    private final SplashActivityModule module;

    public OnboardingInteractorFactory(SplashActivityModule module) {
        this.module=module;
    }

    public static OnboardingInteractorFactory create(SplashActivityModule module) {
        return new OnboardingInteractorFactory(module);
    }

    public static ShouldShowOnboarding proxyProvideOnboardingInteractor(SplashActivityModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideOnboardingInteractor());
    }

    @Override
    public ShouldShowOnboarding get() {
        return proxyProvideOnboardingInteractor(module);
    }
}
