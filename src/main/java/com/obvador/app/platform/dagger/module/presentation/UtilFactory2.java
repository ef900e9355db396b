package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.util.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory exposing the presentation module's provideTimeUtil result as a ResourceProvider.
 */
public final class UtilFactory2 implements Factory<ResourceProvider> {
    private final PresentationModule2 module;

    public UtilFactory2(PresentationModule2 module) {
        this.module = module;
    }

    public static UtilFactory2 create(PresentationModule2 presentationModule) {
        return new UtilFactory2(presentationModule);
    }

    /**
     * The module result passes through Preconditions.e.
     */
    public static ResourceProvider provideUtil(PresentationModule2 presentationModule) {
        return Preconditions.checkNotNullFromProvides(presentationModule.provideTimeUtil());
    }

    @Override
    public ResourceProvider get() {
        return provideUtil(this.module);
    }
}
