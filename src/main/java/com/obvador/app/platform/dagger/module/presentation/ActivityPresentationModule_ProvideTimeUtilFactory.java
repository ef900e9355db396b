/*
 * Dagger factory for the ResourceProvider that ActivityPresentationModule.provideTimeUtil resolves
 * from Koin; every get() calls the module again, so whether an instance is reused depends on the
 * Koin definition rather than on this class.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.util.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory exposing the presentation module's provideTimeUtil result as a ResourceProvider.
 */
public final class ActivityPresentationModule_ProvideTimeUtilFactory implements Factory<ResourceProvider> {
    private final ActivityPresentationModule module;

    public ActivityPresentationModule_ProvideTimeUtilFactory(ActivityPresentationModule module) {
        this.module = module;
    }

    public static ActivityPresentationModule_ProvideTimeUtilFactory create(ActivityPresentationModule presentationModule) {
        return new ActivityPresentationModule_ProvideTimeUtilFactory(presentationModule);
    }

    /**
     * The module result passes through Preconditions.e.
     */
    public static ResourceProvider provideUtil(ActivityPresentationModule presentationModule) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException here
        // instead of injecting null.
        return Preconditions.checkNotNullFromProvides(presentationModule.provideTimeUtil());
    }

    @Override
    public ResourceProvider get() {
        return provideUtil(this.module);
    }
}
