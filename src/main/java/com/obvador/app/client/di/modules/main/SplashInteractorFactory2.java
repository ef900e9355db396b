package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.domain.interactor.splash.SplashCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides SplashCallback from the app-level module. AppSplashInteractorFactory binds the same
 * type from SplashActivityModule, so which one is used depends on the component.
 */
public final class SplashInteractorFactory2 implements Factory<SplashCallback> {
    private final SplashActivityModule module;

    public SplashInteractorFactory2(SplashActivityModule module) {
        this.module = module;
    }

    public static SplashInteractorFactory2 create(SplashActivityModule module) {
        return new SplashInteractorFactory2(module);
    }

    public static SplashCallback proxyProvideSplashInteractor(SplashActivityModule instance) {
        // A null return from provideSplashInteractor throws here.
        return Preconditions.checkNotNullFromProvides(instance.provideSplashInteractor());
    }

    @Override
    public SplashCallback get() {
        return proxyProvideSplashInteractor(module);
    }
}
