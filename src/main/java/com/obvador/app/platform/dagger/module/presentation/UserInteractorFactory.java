/*
 * Supplies a UserInteractor by calling SplashModule.provideUserInteractor, which takes no
 * arguments, on each get() and rejecting a null result. Only the module is held.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.platform.user.domain.interactor.UserInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInteractorFactory implements Factory<UserInteractor> {
    private final SplashModule module;

    public UserInteractorFactory(SplashModule module) {
        this.module = module;
    }

    public static UserInteractorFactory create(SplashModule module) {
        return new UserInteractorFactory(module);
    }

    /**
     * Static so it can be called without a factory instance; checkNotNullFromProvides throws
     * NullPointerException on null.
     */
    public static UserInteractor provideUserInteractor(SplashModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserInteractor());
    }

    @Override
    public UserInteractor get() {
        return provideUserInteractor(module);
    }
}
