/*
 * Supplies a ConnectionStatusProvider from SplashModule.provideConnectionStreamUseCase. That
 * module method takes no arguments, so only the module is stored.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.interactor.connection.ConnectionStatusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectionInteractorFactory implements Factory<ConnectionStatusProvider> {
    private final SplashModule module;

    public ConnectionInteractorFactory(SplashModule module) {
        this.module = module;
    }

    public static ConnectionInteractorFactory create(SplashModule module) {
        return new ConnectionInteractorFactory(module);
    }

    /**
     * A null from the module is rejected with NullPointerException by checkNotNullFromProvides.
     * Nothing is cached, so each get asks the module again.
     */
    public static ConnectionStatusProvider provideConnectionInteractor(SplashModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideConnectionStreamUseCase());
    }

    @Override
    public ConnectionStatusProvider get() {
        return provideConnectionInteractor(this.module);
    }
}
