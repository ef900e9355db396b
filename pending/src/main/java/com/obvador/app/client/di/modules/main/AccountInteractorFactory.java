package com.obvador.app.client.di.modules.main;

import com.obvador.platform.component.account.domain.interactor.ClearUserData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ClearUserData from AppModule.
 */
public final class AccountInteractorFactory implements Factory<ClearUserData> {
    private final AppModule module;

    public AccountInteractorFactory(AppModule module) {
        this.module = module;
    }

    public static AccountInteractorFactory create(AppModule module) {
        return new AccountInteractorFactory(module);
    }

    /**
     * Calls the module on every use; no interactor is cached here.
     */
    public static ClearUserData provideAccountInteractor(AppModule module) {
        return Preconditions.e(module.provideClearUserData());
    }

    @Override
    public ClearUserData get() {
        return provideAccountInteractor(module);
    }
}
