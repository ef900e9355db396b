/*
 * Dagger factory for ObserveStoriesSeen. get() hands the stored module to the static proxy, which
 * calls provideStoriesUpdateInteractor on each call without caching, so whether instances are
 * shared depends on that module method.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.platform.component.stories.domain.interactor.ObserveStoriesSeen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainScreenModule_ProvideStoriesUpdateInteractorFactory implements Factory<ObserveStoriesSeen> {
    private final MainScreenModule module;

    public MainScreenModule_ProvideStoriesUpdateInteractorFactory(MainScreenModule module) {
        this.module = module;
    }

    public static MainScreenModule_ProvideStoriesUpdateInteractorFactory create(MainScreenModule module) {
        return new MainScreenModule_ProvideStoriesUpdateInteractorFactory(module);
    }

    public static ObserveStoriesSeen proxyProvideStoriesInteractor(MainScreenModule mainScreenModule) {
        // checkNotNullFromProvides throws if the module returns null and otherwise returns the
        // value unchanged.
        return Preconditions.checkNotNullFromProvides(mainScreenModule.provideStoriesUpdateInteractor());
    }

    @Override
    public ObserveStoriesSeen get() {
        return proxyProvideStoriesInteractor(this.module);
    }
}
