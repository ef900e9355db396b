/*
 * Supplies the ObserveStoriesSeen interactor from MainModule.provideStoriesUpdateInteractor, with
 * no dependency but the module. Each get call asks the module again rather than caching. A null
 * result throws a NullPointerException instead of reaching the caller.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.platform.component.stories.domain.interactor.ObserveStoriesSeen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObserveStoriesSeenFactory implements Factory<ObserveStoriesSeen> {
    private final MainModule module;

    public ObserveStoriesSeenFactory(MainModule mainModule) {
        module = mainModule;
    }

    public static ObserveStoriesSeenFactory create(MainModule mainModule) {
        return new ObserveStoriesSeenFactory(mainModule);
    }

    public static ObserveStoriesSeen provideObserveStoriesSeen(MainModule mainModule) {
        return Preconditions.checkNotNullFromProvides(mainModule.provideStoriesUpdateInteractor());
    }

    @Override
    public ObserveStoriesSeen get() {
        return provideObserveStoriesSeen(module);
    }
}
