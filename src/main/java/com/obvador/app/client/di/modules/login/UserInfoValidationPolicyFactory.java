/*
 * Supplies a FirstNameValidator through the module's bindFirstNameValidator, feeding it a
 * FirstNameValidatorImpl from the provider field. Control runs from get to the provider, then to
 * the static provideUserInfoValidator, then to the module, and the last step rejects a null
 * result.
 */
package com.obvador.app.client.di.modules.login;

import com.obvador.app.client.presentation.validation.userInfo.FirstNameValidatorImpl;
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserInfoValidationPolicyFactory implements Factory<FirstNameValidator> {
    private final LoginValidationModule module;

    /**
     * Held rather than resolved at construction, so the implementation is only requested when get
     * runs.
     */
    private final Provider<FirstNameValidatorImpl> firstNameValidatorProvider;

    public UserInfoValidationPolicyFactory(LoginValidationModule module,
                                           Provider<FirstNameValidatorImpl> firstNameValidatorProvider) {
        this.module = module;
        this.firstNameValidatorProvider = firstNameValidatorProvider;
    }

    public static UserInfoValidationPolicyFactory create(LoginValidationModule module,
                                                         Provider<FirstNameValidatorImpl> firstNameValidatorProvider) {
        return new UserInfoValidationPolicyFactory(module, firstNameValidatorProvider);
    }

    public static FirstNameValidator provideUserInfoValidator(LoginValidationModule module,
                                                              FirstNameValidatorImpl firstNameValidator) {
        // Throws a NullPointerException if the module returns null for the given implementation.
        return Preconditions.checkNotNullFromProvides(module.bindFirstNameValidator(firstNameValidator));
    }

    @Override
    public FirstNameValidator get() {
        return provideUserInfoValidator(module, firstNameValidatorProvider.get());
    }
}
