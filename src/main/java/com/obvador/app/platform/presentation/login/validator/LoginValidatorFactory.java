/*
 * Builds LoginFieldValidatorImpl objects by pulling an EmailValidator and a PasswordValidator from
 * two providers at the moment get() is called. create() wraps the providers in a factory, and
 * newInstance() lets callers that already hold both validators build one directly.
 */
package com.obvador.app.platform.presentation.login.validator;

import com.obvador.app.platform.presentation.validation.userInfo.EmailValidator;
import com.obvador.app.platform.presentation.validation.userInfo.PasswordValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginValidatorFactory implements Factory<LoginFieldValidatorImpl> {
    private final Provider<EmailValidator> userInfoProvider;
    private final Provider<PasswordValidator> validationProvider;

    public LoginValidatorFactory(Provider<EmailValidator> provider, Provider<PasswordValidator> provider2) {
        this.userInfoProvider = provider;
        this.validationProvider = provider2;
    }

    @Override // javax.inject.Provider
    public LoginFieldValidatorImpl get() {
        // The email validator is fetched before the password validator; each call asks both
        // providers again, so their binding scope decides whether instances are shared.
        return newInstance(this.userInfoProvider.get(), this.validationProvider.get());
    }

    public static LoginValidatorFactory create(Provider<EmailValidator> provider, Provider<PasswordValidator> provider2) {
        return new LoginValidatorFactory(provider, provider2);
    }

    public static LoginFieldValidatorImpl newInstance(EmailValidator emailValidator, PasswordValidator passwordValidator) {
        return new LoginFieldValidatorImpl(emailValidator, passwordValidator);
    }
}
