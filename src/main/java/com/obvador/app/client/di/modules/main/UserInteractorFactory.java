package com.obvador.app.client.di.modules.main;

import com.obvador.platform.user.domain.interactor.UserInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides UserInteractor from the app module. It has no per-call inputs, so any scoping comes
 * from the module or component.
 */
public final class UserInteractorFactory implements Factory<UserInteractor> {
    private final SplashActivityModule module;

    public UserInteractorFactory(SplashActivityModule module) {
        this.module=module;
    }

    public static UserInteractorFactory create(SplashActivityModule module) {
        return new UserInteractorFactory(module);
    }

    public static UserInteractor proxyProvideUserInteractor(SplashActivityModule instance) {
        // A null interactor throws here.
        return Preconditions.checkNotNullFromProvides(instance.provideUserInteractor());
    }

    @Override
    public UserInteractor get() {
        return proxyProvideUserInteractor(module);
    }
}
