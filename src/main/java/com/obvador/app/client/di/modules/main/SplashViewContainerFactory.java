/*
 * Dagger factory that exposes a SplashViewBinder as a ScreenView of SplashStateSource. get() pulls
 * a binder from its provider, passes it to SplashActivityModule.bindSplashViewBinder and returns
 * what the module gives back. A null from the module throws a NullPointerException. Nothing is
 * cached, so every get() repeats both steps.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.presentation.splash.view.SplashViewBinder;
import com.obvador.app.platform.presentation.splash.viewModel.SplashStateSource;
import com.obvador.app.platform.view.ScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashViewContainerFactory implements Factory<ScreenView<SplashStateSource>> {
    private final SplashActivityModule module;
    /**
     * Resolved on each get(); whether the same binder comes back depends on this provider's scope.
     */
    private final Provider<SplashViewBinder> viewProvider;

    public SplashViewContainerFactory(SplashActivityModule module, Provider<SplashViewBinder> provider) {
        this.module = module;
        this.viewProvider = provider;
    }

    public static SplashViewContainerFactory create(SplashActivityModule module, Provider<SplashViewBinder> provider) {
        return new SplashViewContainerFactory(module, provider);
    }

    public static ScreenView<SplashStateSource> proxyProvideSplashView(SplashActivityModule hotTopicSplashModule, SplashViewBinder splashViewBinder) {
        return Preconditions.checkNotNullFromProvides(hotTopicSplashModule.bindSplashViewBinder(splashViewBinder));
    }

    @Override
    public ScreenView<SplashStateSource> get() {
        return proxyProvideSplashView(this.module, this.viewProvider.get());
    }
}
