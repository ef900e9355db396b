/*
 * Produces the LastNameValidator binding. A LastNameValidatorImpl is pulled from its provider and
 * handed to the module's bindLastNameValidator, and the result is checked for null before it is
 * returned. The static provideUserInfoChecker lets a caller supply the implementation directly and
 * skip the provider.
 */
package com.obvador.app.client.di.modules.login;

import com.obvador.app.client.presentation.validation.userInfo.LastNameValidatorImpl;
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserInfoValidationCheckerFactory implements Factory<LastNameValidator> {
    private final LoginValidationModule module;

    /**
     * Queried once per get() call, and this class stores none of the implementations it returns.
     */
    private final Provider<LastNameValidatorImpl> lastNameValidatorProvider;

    public UserInfoValidationCheckerFactory(LoginValidationModule module,
                                            Provider<LastNameValidatorImpl> lastNameValidatorProvider) {
        this.module = module;
        this.lastNameValidatorProvider = lastNameValidatorProvider;
    }

    public static UserInfoValidationCheckerFactory create(LoginValidationModule module,
                                                          Provider<LastNameValidatorImpl> lastNameValidatorProvider) {
        return new UserInfoValidationCheckerFactory(module, lastNameValidatorProvider);
    }

    public static LastNameValidator provideUserInfoChecker(LoginValidationModule module,
                                                           LastNameValidatorImpl lastNameValidator) {
        // A null from the module is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.bindLastNameValidator(lastNameValidator));
    }

    @Override
    public LastNameValidator get() {
        return provideUserInfoChecker(module, lastNameValidatorProvider.get());
    }
}
