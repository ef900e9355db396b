/*
 * Supplies the PasswordValidator interface by passing the PasswordValidatorImpl from its provider
 * to UserInfoValidationModule.providePasswordValidator. The implementation lives in a client
 * package and the interface in the platform validation package, and this factory links the two
 * through the module. Each get call requests an implementation from the provider and null-checks
 * the module's result.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.validation.userInfo.PasswordValidator;
import com.obvador.app.client.presentation.register.step2.validator.PasswordValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory for {@link PasswordValidator}.
 */
public final class UserInfoValidatorFactory implements Factory<PasswordValidator> {
    private final UserInfoValidationModule module;
    /**
     * Queried once per get call. Whether an instance is reused is decided by how this provider is
     * bound.
     */
    private final Provider<PasswordValidatorImpl> passwordValidatorProvider;

    public UserInfoValidatorFactory(UserInfoValidationModule module,
                                    Provider<PasswordValidatorImpl> passwordValidatorProvider) {
        this.module = module;
        this.passwordValidatorProvider = passwordValidatorProvider;
    }

    public static UserInfoValidatorFactory create(UserInfoValidationModule module,
                                                  Provider<PasswordValidatorImpl> passwordValidatorProvider) {
        return new UserInfoValidatorFactory(module, passwordValidatorProvider);
    }

    public static PasswordValidator provideUserInfoValidator(UserInfoValidationModule instance,
                                                             PasswordValidatorImpl passwordValidator) {
        return Preconditions.checkNotNullFromProvides(instance.providePasswordValidator(passwordValidator));
    }

    @Override
    public PasswordValidator get() {
        return provideUserInfoValidator(module, passwordValidatorProvider.get());
    }
}
