/*
 * Builds a PasswordValidatorImpl from a single InputValidator. The Provider is stored at
 * construction and asked again on every get, which goes through newInstance, so each call returns
 * a new validator built from whatever the provider then yields.
 */
package com.obvador.app.platform.presentation.validation.userInfo;

import com.obvador.app.client.presentation.register.step2.validator.PasswordValidatorImpl;
import com.obvador.app.platform.domain.validator.InputValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoValidatorFactory implements Factory<PasswordValidatorImpl> {
    private final Provider<InputValidator> validatorProvider;

    public UserInfoValidatorFactory(Provider<InputValidator> validatorProvider) {
        this.validatorProvider = validatorProvider;
    }

    @Override
    public PasswordValidatorImpl get() {
        return newInstance(validatorProvider.get());
    }

    public static UserInfoValidatorFactory create(Provider<InputValidator> validatorProvider) {
        return new UserInfoValidatorFactory(validatorProvider);
    }

    public static PasswordValidatorImpl newInstance(InputValidator validator) {
        return new PasswordValidatorImpl(validator);
    }
}
