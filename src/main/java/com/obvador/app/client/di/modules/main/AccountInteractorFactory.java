/*
 * Exposes the ClearUserData from the splash module's provideClearUserData through the Factory
 * interface. Nothing is cached, so each get reaches the module again.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.platform.component.account.domain.interactor.ClearUserData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ClearUserData from SplashActivityModule.
 */
public final class AccountInteractorFactory implements Factory<ClearUserData> {
    private final SplashActivityModule module;

    public AccountInteractorFactory(SplashActivityModule module) {
        this.module = module;
    }

    public static AccountInteractorFactory create(SplashActivityModule module) {
        return new AccountInteractorFactory(module);
    }

    public static ClearUserData provideAccountInteractor(SplashActivityModule module) {
        // A null ClearUserData from the module is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideClearUserData());
    }

    @Override
    public ClearUserData get() {
        return provideAccountInteractor(module);
    }
}
