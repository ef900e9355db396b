/*
 * Dagger factory that supplies the MainInteractor from MainScreenModule.provideMainInteractor. It
 * calls the module on every get() and throws a NullPointerException if the module returns null.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.domain.interactor.main.MainInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainInteractorFactory implements Factory<MainInteractor> {
    private final MainScreenModule module;

    public MainInteractorFactory(MainScreenModule module) {
        this.module = module;
    }

    public static MainInteractorFactory create(MainScreenModule module) {
        return new MainInteractorFactory(module);
    }

    public static MainInteractor proxyProvideMainInteractor(MainScreenModule mainScreenModule) {
        // The module method takes no arguments, so this binding has no dependencies of its own to
        // resolve first.
        return Preconditions.checkNotNullFromProvides(mainScreenModule.provideMainInteractor());
    }

    @Override
    public MainInteractor get() {
        return proxyProvideMainInteractor(this.module);
    }
}
