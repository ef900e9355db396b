/*
 * Returns the UserInteractor from ContentBlockProvider.getUserInteractor, throwing a
 * NullPointerException if the module yields null.
 */
package com.obvador.app.client.di.modules.contentblock;

import com.obvador.platform.user.domain.interactor.UserInteractor;

import dagger.internal.Preconditions;

public final class UserInteractorProvider {
    public static UserInteractor provideUserInteractor(ContentBlockProvider module) {
        return Preconditions.checkNotNullFromProvides(module.getUserInteractor());
    }
}
