/*
 * A Dagger-style factory that turns a provided SplashStateSourceImpl into a SplashStateSource
 * through the module's provideSplashViewModelWithWishlist.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.presentation.splash.viewModel.SplashStateSource;
import com.obvador.app.platform.presentation.splash.viewModel.SplashStateSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes SplashStateSourceImpl as SplashStateSource through provideSplashViewModelWithWishlist.
 */
public final class SplashActivityModule_ProvideSplashViewModelWithWishlistFactory implements Factory<SplashStateSource> {
    private final SplashActivityModule module;
    private final Provider<SplashStateSourceImpl> viewModelParamsProvider;

    public SplashActivityModule_ProvideSplashViewModelWithWishlistFactory(SplashActivityModule module, Provider<SplashStateSourceImpl> provider) {
        this.module = module;
        this.viewModelParamsProvider = provider;
    }

    /**
     * Same as the constructor: both references are kept as given, and nothing is called until get.
     */
    public static SplashActivityModule_ProvideSplashViewModelWithWishlistFactory create(SplashActivityModule module, Provider<SplashStateSourceImpl> provider) {
        return new SplashActivityModule_ProvideSplashViewModelWithWishlistFactory(module, provider);
    }

    /**
     * Static path for callers that already hold both pieces. A null from the module method throws
     * NullPointerException via checkNotNullFromProvides.
     */
    public static SplashStateSource proxyProvideSplashViewModel(SplashActivityModule hotTopicSplashModule, SplashStateSourceImpl splashStateSourceImpl) {
        return Preconditions.checkNotNullFromProvides(hotTopicSplashModule.provideSplashViewModelWithWishlist(splashStateSourceImpl));
    }

    @Override
    public SplashStateSource get() {
        // Asks the provider on each call; the instance is shared only if the provider is scoped.
        return proxyProvideSplashViewModel(this.module, this.viewModelParamsProvider.get());
    }
}
