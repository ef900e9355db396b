/*
 * Supplies LoginValidator objects to dagger. The factory keeps one provider for the EmailValidator
 * and one for the PasswordValidation; each get() resolves both and passes them to the
 * LoginValidator constructor through newInstance. create only wraps the constructor.
 */
package com.obvador.app.client.presentation.login.validator;

import com.obvador.app.client.presentation.validation.userInfo.PasswordValidation;
import com.obvador.app.platform.presentation.validation.userInfo.EmailValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginValidatorFactory implements Factory<LoginValidator> {
    private final Provider<EmailValidator> userInfoValidator;
    private final Provider<PasswordValidation> userInfoRules;

    public LoginValidatorFactory(Provider<EmailValidator> userInfoValidator, Provider<PasswordValidation> userInfoRules) {
        this.userInfoValidator = userInfoValidator;
        this.userInfoRules = userInfoRules;
    }

    public static LoginValidatorFactory create(Provider<EmailValidator> userInfoValidator,
            Provider<PasswordValidation> userInfoRules) {
        return new LoginValidatorFactory(userInfoValidator, userInfoRules);
    }

    public static LoginValidator newInstance(EmailValidator userInfoValidator, PasswordValidation userInfoRules) {
        return new LoginValidator(userInfoValidator, userInfoRules);
    }

    @Override
    public LoginValidator get() {
        // The email validator is resolved before the password rules, matching the constructor's
        // parameter order, and each call builds a new LoginValidator.
        return newInstance(this.userInfoValidator.get(), this.userInfoRules.get());
    }
}
