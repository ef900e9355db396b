/*
 * Supplies an AppEventChecker by calling SplashModule.provideAppEventInteractor, which takes no
 * arguments, and rejecting a null result. The factory holds only the module and caches nothing, so
 * each get() calls the module afresh.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.interactor.appevent.AppEventChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * App Event Interactor Factory.
 */
public final class AppEventInteractorFactory implements Factory<AppEventChecker> {
    private final SplashModule module;

    public AppEventInteractorFactory(SplashModule module) {
        this.module = module;
    }

    public static AppEventInteractorFactory create(SplashModule module) {
        return new AppEventInteractorFactory(module);
    }

    /**
     * A null from the module raises NullPointerException here.
     */
    public static AppEventChecker provideAppEventInteractor(SplashModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppEventInteractor());
    }

    @Override
    public AppEventChecker get() {
        return provideAppEventInteractor(module);
    }
}
