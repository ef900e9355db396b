package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.domain.interactor.connection.ConnectionStatusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ConnectionStatusProvider through the splash module's provideConnectionStreamUseCase,
 * needing no graph dependencies.
 */
public final class ConnectionInteractorFactory implements Factory<ConnectionStatusProvider> {
    private final HotTopicSplashModule module;

    public ConnectionInteractorFactory(HotTopicSplashModule module) {
        this.module = module;
    }

    public static ConnectionInteractorFactory create(HotTopicSplashModule module) {
        return new ConnectionInteractorFactory(module);
    }

    public static ConnectionStatusProvider proxyProvideConnectionInteractor(HotTopicSplashModule hotTopicSplashModule) {
        return Preconditions.e(hotTopicSplashModule.provideConnectionStreamUseCase());
    }

    @Override
    public ConnectionStatusProvider get() {
        // The module is called again on each request; this class does not cache.
        return proxyProvideConnectionInteractor(this.module);
    }
}
