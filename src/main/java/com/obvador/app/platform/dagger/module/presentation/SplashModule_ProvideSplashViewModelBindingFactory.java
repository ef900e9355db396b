/*
 * Supplies the SplashStateSource binding. get() takes a SplashStateSourceImpl from the provider
 * and returns what the module's provideSplashViewModelBinding makes of it, after a null check.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.splash.viewModel.SplashStateSource;
import com.obvador.app.platform.presentation.splash.viewModel.SplashStateSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashViewModelBindingFactory implements Factory<SplashStateSource> {

    private final SplashModule module;
    /**
     * Source of the SplashStateSourceImpl argument; only get() reads it.
     */
    private final Provider<SplashStateSourceImpl> provider;

    public SplashModule_ProvideSplashViewModelBindingFactory(SplashModule splashModule,
                                   Provider<SplashStateSourceImpl> provider) {
        this.module = splashModule;
        this.provider = provider;
    }

    @Override
    public SplashStateSource get() {
        // Asks the provider on every call, since this class keeps no instance.
        return provideSplashViewModel(module, provider.get());
    }

    public static SplashModule_ProvideSplashViewModelBindingFactory create(SplashModule splashModule,
                                                 Provider<SplashStateSourceImpl> provider) {
        return new SplashModule_ProvideSplashViewModelBindingFactory(splashModule, provider);
    }

    /**
     * Static form for callers already holding a SplashStateSourceImpl; a null module result raises
     * NullPointerException.
     */
    public static SplashStateSource provideSplashViewModel(SplashModule instance,
                                                           SplashStateSourceImpl stateSource) {
        return Preconditions.checkNotNullFromProvides(instance.provideSplashViewModelBinding(stateSource));
    }
}
