package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.domain.interactor.splash.SplashCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * SplashCallback bound from the activity-level module, separate from the AppModule binding in
 * SplashInteractorFactory2.
 */
public final class AppSplashInteractorFactory implements Factory<SplashCallback> {
    private final MainActivityModule module;

    public AppSplashInteractorFactory(MainActivityModule module) {
        this.module= module;
    }

    public static AppSplashInteractorFactory create(MainActivityModule module) {
        return new AppSplashInteractorFactory(module);
    }

    public static SplashCallback proxyProvideAppSplashInteractor(MainActivityModule instance) {
        // A null from MainActivityModule throws here.
        return Preconditions.checkNotNullFromProvides(instance.provideSplashInteractor());
    }

    @Override
    public SplashCallback get() {
        return proxyProvideAppSplashInteractor(module);
    }
}
