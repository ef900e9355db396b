/*
 * Wraps SplashActivityModule.provideSplashInteractor as a Dagger Factory for SplashCallback. The
 * constructor or create() stores the module, and every get() goes through the static helper, which
 * is public so it can be called without a factory instance.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.domain.interactor.splash.SplashCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * SplashCallback bound from the activity-level module, separate from the SplashActivityModule binding in
 * SplashActivityModule_ProvideSplashInteractorFactory.
 */
public final class AppSplashInteractorFactory implements Factory<SplashCallback> {
    private final SplashActivityModule module;

    public AppSplashInteractorFactory(SplashActivityModule module) {
        this.module= module;
    }

    public static AppSplashInteractorFactory create(SplashActivityModule module) {
        return new AppSplashInteractorFactory(module);
    }

    public static SplashCallback proxyProvideAppSplashInteractor(SplashActivityModule instance) {
        // A null from SplashActivityModule throws here.
        return Preconditions.checkNotNullFromProvides(instance.provideSplashInteractor());
    }

    @Override
    public SplashCallback get() {
        // Nothing is cached here, so whether repeated get() calls share one SplashCallback depends
        // only on what the module returns.
        return proxyProvideAppSplashInteractor(module);
    }
}
