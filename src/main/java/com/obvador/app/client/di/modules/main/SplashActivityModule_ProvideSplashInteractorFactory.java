package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.domain.interactor.splash.SplashCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides SplashCallback from the app-level module. AppSplashInteractorFactory binds the same
 * type from SplashActivityModule, so which one is used depends on the component.
 */
public final class SplashActivityModule_ProvideSplashInteractorFactory implements Factory<SplashCallback> {
    private final SplashActivityModule module;

    public SplashActivityModule_ProvideSplashInteractorFactory(SplashActivityModule module) {
        this.module = module;
    }

    public static SplashActivityModule_ProvideSplashInteractorFactory create(SplashActivityModule module) {
        return new SplashActivityModule_ProvideSplashInteractorFactory(module);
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
