/*
 * Makes ActivityPresentationModule.provideUserAnalytics available as a Dagger Factory for
 * UserTracker. PresentationModule instead fetches that same type directly from Koin.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.analytics.v1.user.UserTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link UserTracker}.
 */
public final class UserAnalyticsFactory implements Factory<UserTracker> {
    private final ActivityPresentationModule module;

    public UserAnalyticsFactory(ActivityPresentationModule module) {
        this.module = module;
    }

    public static UserAnalyticsFactory create(ActivityPresentationModule presentationModule) {
        return new UserAnalyticsFactory(presentationModule);
    }

    public static UserTracker provideUserAnalytics(ActivityPresentationModule instance) {
        // No dependencies are passed in. Each get call asks the module again and rejects a null
        // tracker with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideUserAnalytics());
    }

    @Override
    public UserTracker get() {
        return provideUserAnalytics(module);
    }
}
