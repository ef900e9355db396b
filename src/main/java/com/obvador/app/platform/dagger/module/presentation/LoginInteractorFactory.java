/*
 * Supplies a UserNameProvider from ActivityPresentationModule.provideLoginInteractor, which takes
 * no arguments.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.interactor.login.UserNameProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginInteractorFactory implements Factory<UserNameProvider> {
    private final ActivityPresentationModule module;

    /**
     * The parameter is stored as module and reused on every get call, so one factory always draws
     * from the same module instance.
     */
    public LoginInteractorFactory(ActivityPresentationModule presentationModule) {
        this.module = presentationModule;
    }

    public static LoginInteractorFactory create(ActivityPresentationModule presentationModule) {
        return new LoginInteractorFactory(presentationModule);
    }

    /**
     * checkNotNullFromProvides turns a null module result into a NullPointerException, so
     * injection sites never receive null.
     */
    public static UserNameProvider provideLoginInteractor(ActivityPresentationModule presentationModule) {
        return Preconditions.checkNotNullFromProvides(presentationModule.provideLoginInteractor());
    }

    @Override
    public UserNameProvider get() {
        return provideLoginInteractor(this.module);
    }
}
