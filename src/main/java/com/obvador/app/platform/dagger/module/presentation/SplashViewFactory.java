/*
 * Supplies a ScreenView typed on SplashStateSource by passing a SplashViewBinder to
 * SplashModule.provideSplashViewBinder. get() resolves the binder from the provider and hands it,
 * with the stored module, to the static provideSplashView, which null-checks the module's result.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.splash.view.SplashViewBinder;
import com.obvador.app.platform.presentation.splash.viewModel.SplashStateSource;
import com.obvador.app.platform.view.ScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashViewFactory implements Factory<ScreenView<SplashStateSource>> {

    private final SplashModule module;
    private final Provider<SplashViewBinder> provider;

    public SplashViewFactory(SplashModule splashModule,
                             Provider<SplashViewBinder> provider) {
        this.module = splashModule;
        this.provider = provider;
    }

    @Override
    public ScreenView<SplashStateSource> get() {
        // Each call fetches the binder again and reruns the module method; nothing is cached by
        // this factory.
        return provideSplashView(module, provider.get());
    }

    public static SplashViewFactory create(SplashModule splashModule,
                                           Provider<SplashViewBinder> provider) {
        return new SplashViewFactory(splashModule, provider);
    }

    public static ScreenView<SplashStateSource> provideSplashView(SplashModule instance,
                                                                  SplashViewBinder binder) {
        // A null ScreenView from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideSplashViewBinder(binder));
    }
}
