/*
 * Yields a PasswordValidation by first getting a PasswordValidatorImpl from the injected provider
 * and then letting the module's bindPasswordValidator return a value of the interface type. get
 * fetches the implementation and passes it, with the module, to the static method, which
 * null-checks the result.
 */
package com.obvador.app.client.di.modules.login;

import com.obvador.app.client.presentation.validation.userInfo.PasswordValidation;
import com.obvador.app.client.presentation.validation.userInfo.PasswordValidatorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserInfoFormPresenterFactory implements Factory<PasswordValidation> {
    private final LoginValidationModule module;

    /**
     * Resolved on every get(), so whether the implementation is shared depends on how this
     * provider is scoped.
     */
    private final Provider<PasswordValidatorImpl> passwordValidatorProvider;

    public UserInfoFormPresenterFactory(LoginValidationModule module,
                                        Provider<PasswordValidatorImpl> passwordValidatorProvider) {
        this.module = module;
        this.passwordValidatorProvider = passwordValidatorProvider;
    }

    public static UserInfoFormPresenterFactory create(LoginValidationModule module,
                                                      Provider<PasswordValidatorImpl> passwordValidatorProvider) {
        return new UserInfoFormPresenterFactory(module, passwordValidatorProvider);
    }

    public static PasswordValidation provideUserInfoFormPresenter(LoginValidationModule module,
                                                                  PasswordValidatorImpl
                                                                          passwordValidator) {
        // The module decides what is returned for the passed validator, and a null result raises a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.bindPasswordValidator(passwordValidator));
    }

    @Override
    public PasswordValidation get() {
        return provideUserInfoFormPresenter(module, passwordValidatorProvider.get());
    }
}
