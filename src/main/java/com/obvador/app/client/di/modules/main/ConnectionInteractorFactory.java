/*
 * Dagger factory that supplies a ConnectionStatusProvider by asking SplashActivityModule for one
 * on every get() call, with no caching in this class. If the module returns null, the call throws
 * a NullPointerException instead of injecting null.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.domain.interactor.connection.ConnectionStatusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectionInteractorFactory implements Factory<ConnectionStatusProvider> {
    private final SplashActivityModule module;

    public ConnectionInteractorFactory(SplashActivityModule module) {
        this.module = module;
    }

    public static ConnectionInteractorFactory create(SplashActivityModule module) {
        return new ConnectionInteractorFactory(module);
    }

    public static ConnectionStatusProvider proxyProvideConnectionInteractor(SplashActivityModule hotTopicSplashModule) {
        // provideConnectionStreamUseCase takes no arguments, so the module instance alone decides
        // the result.
        return Preconditions.checkNotNullFromProvides(hotTopicSplashModule.provideConnectionStreamUseCase());
    }

    @Override
    public ConnectionStatusProvider get() {
        return proxyProvideConnectionInteractor(this.module);
    }
}
