/*
 * Supplies a UserInteractor from ContentBlockModule.provideUserAccountInteractor, null-checked on
 * each get(). There is no static create method, so instances come only from the public
 * constructor.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.platform.user.domain.interactor.UserInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInteractorAFactory implements Factory<UserInteractor> {
    private final ContentBlockModule module;

    public UserInteractorAFactory(ContentBlockModule module) {
        this.module = module;
    }

    @Override
    public UserInteractor get() {
        return provideUserInteractorA(module);
    }

    /**
     * A null from the module raises NullPointerException.
     */
    public static UserInteractor provideUserInteractorA(ContentBlockModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserAccountInteractor());
    }

}
