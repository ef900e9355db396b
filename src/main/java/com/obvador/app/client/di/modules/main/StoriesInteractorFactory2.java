package com.obvador.app.client.di.modules.main;

import com.obvador.platform.component.stories.domain.interactor.ObserveStoriesSeen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ObserveStoriesSeen from the module alone; it needs no dependency from the graph.
 */
public final class StoriesInteractorFactory2 implements Factory<ObserveStoriesSeen> {
    private final MainScreenModule module;

    public StoriesInteractorFactory2(MainScreenModule module) {
        this.module = module;
    }

    public static StoriesInteractorFactory2 create(MainScreenModule module) {
        return new StoriesInteractorFactory2(module);
    }

    public static ObserveStoriesSeen proxyProvideStoriesInteractor(MainScreenModule mainScreenModule) {
        return Preconditions.checkNotNullFromProvides(mainScreenModule.provideStoriesUpdateInteractor());
    }

    @Override
    public ObserveStoriesSeen get() {
        // Calls the module method on every call, so it decides whether instances are shared.
        return proxyProvideStoriesInteractor(this.module);
    }
}
