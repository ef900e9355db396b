/*
 * Hands out the AppEventChecker made by SplashActivityModule.provideFirstTimeLaunchInteractor,
 * with no input besides the module stored at construction. Each get() calls the module again, and
 * a null result makes Dagger's checkNotNullFromProvides throw a NullPointerException instead of
 * injecting null.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.domain.interactor.appevent.AppEventChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppEventInteractorFactory implements Factory<AppEventChecker> {
    private final SplashActivityModule module;

    public AppEventInteractorFactory(SplashActivityModule module) {
        this.module=module;
    }

    public static AppEventInteractorFactory create(SplashActivityModule module) {
        return new AppEventInteractorFactory(module);
    }

    public static AppEventChecker proxyProvideAppEventInteractor(SplashActivityModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideFirstTimeLaunchInteractor());
    }

    @Override
    public AppEventChecker get() {
        return proxyProvideAppEventInteractor(module);
    }
}
