/*
 * Supplies CurrentCountryConfigProvider by calling
 * ActivityPresentationModule.provideCountryConfigInteractor. The factory stores nothing else and
 * builds nothing itself. The static method lets callers that hold the module skip the factory
 * instance, and get routes through it, so both paths share the same null check.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for CurrentCountryConfigProvider, with ActivityPresentationModule as its only
 * dependency.
 */
public final class CurrentCountryConfigProviderFactory implements Factory<CurrentCountryConfigProvider> {
    private final ActivityPresentationModule module;

    public CurrentCountryConfigProviderFactory(ActivityPresentationModule activityPresentationModule) {
        module = activityPresentationModule;
    }

    public static CurrentCountryConfigProviderFactory create(ActivityPresentationModule activityPresentationModule) {
        return new CurrentCountryConfigProviderFactory(activityPresentationModule);
    }

    public static CurrentCountryConfigProvider provideCurrentCountryConfigProvider(ActivityPresentationModule activityPresentationModule) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException, so
        // callers can rely on a non-null provider.
        return Preconditions.checkNotNullFromProvides(activityPresentationModule.provideCountryConfigInteractor());
    }

    @Override
    public CurrentCountryConfigProvider get() {
        return provideCurrentCountryConfigProvider(module);
    }
}
