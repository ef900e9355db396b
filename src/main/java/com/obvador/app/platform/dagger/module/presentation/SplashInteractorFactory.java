/*
 * Supplies SplashCallback from SplashModule.provideSplashUseCase, a call with no dependencies, so
 * only the module is kept. A null result throws a NullPointerException in provideSplashInteractor,
 * which get calls each time.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.interactor.splash.SplashCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashInteractorFactory implements Factory<SplashCallback> {
    private final SplashModule module;

    public SplashInteractorFactory(SplashModule module) {
        this.module = module;
    }

    public static SplashInteractorFactory create(SplashModule module) {
        return new SplashInteractorFactory(module);
    }

    public static SplashCallback provideSplashInteractor(SplashModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideSplashUseCase());
    }

    @Override
    public SplashCallback get() {
        return provideSplashInteractor(module);
    }
}
