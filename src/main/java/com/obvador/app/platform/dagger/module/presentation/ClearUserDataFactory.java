/*
 * Supplies the ClearUserData interactor from SplashModule.provideAccountInteractor and takes no
 * other dependency. get and the static provideClearUserData run the same path. A null result from
 * the module throws a NullPointerException instead of being returned.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.platform.component.account.domain.interactor.ClearUserData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClearUserDataFactory implements Factory<ClearUserData> {
    private final SplashModule module;

    public ClearUserDataFactory(SplashModule splashModule) {
        module = splashModule;
    }

    public static ClearUserDataFactory create(SplashModule splashModule) {
        return new ClearUserDataFactory(splashModule);
    }

    public static ClearUserData provideClearUserData(SplashModule splashModule) {
        return Preconditions.checkNotNullFromProvides(splashModule.provideAccountInteractor());
    }

    @Override
    public ClearUserData get() {
        return provideClearUserData(module);
    }
}
