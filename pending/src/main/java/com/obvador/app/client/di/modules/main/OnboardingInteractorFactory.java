package com.obvador.app.client.di.modules.main;

import com.obvador.platform.component.onboarding.domain.interactor.ShouldShowOnboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides ShouldShowOnboarding from the app module with no inputs, so every result depends only
 * on module state.
 */
public final class OnboardingInteractorFactory implements Factory<ShouldShowOnboarding> {
    private final AppModule module;

    public OnboardingInteractorFactory(AppModule module) {
        this.module=module;
    }

    public static OnboardingInteractorFactory create(AppModule module) {
        return new OnboardingInteractorFactory(module);
    }

    public static ShouldShowOnboarding proxyProvideOnboardingInteractor(AppModule instance) {
        // Throws if provideOnboardingInteractor returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideOnboardingInteractor());
    }

    @Override
    public ShouldShowOnboarding get() {
        return proxyProvideOnboardingInteractor(module);
    }
}
