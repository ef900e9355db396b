/*
 * Builds an EmailValidatorImpl from an InputValidator and an integer length. Both Providers are
 * kept as fields and read only inside get, which forwards the values to newInstance and returns a
 * new validator on each call. create wraps providers, and newInstance takes resolved values
 * directly.
 */
package com.obvador.app.platform.presentation.validation.userInfo;

import com.obvador.app.platform.domain.validator.InputValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NameValidatorFactory implements Factory<EmailValidatorImpl> {
    private final Provider<InputValidator> validatorProvider;
    private final Provider<Integer> lengthProvider;

    public NameValidatorFactory(Provider<InputValidator> validatorProvider, Provider<Integer> lengthProvider) {
        this.validatorProvider = validatorProvider;
        this.lengthProvider = lengthProvider;
    }

    @Override
    public EmailValidatorImpl get() {
        return newInstance(validatorProvider.get(), lengthProvider.get());
    }

    public static NameValidatorFactory create(Provider<InputValidator> validatorProvider, Provider<Integer> lengthProvider) {
        return new NameValidatorFactory(validatorProvider, lengthProvider);
    }

    public static EmailValidatorImpl newInstance(InputValidator validator, int length) {
        return new EmailValidatorImpl(validator, length);
    }
}
