/*
 * Builds a FirstNameValidatorImpl from an InputValidator and an integer length. get resolves both
 * Providers on each call and hands them to newInstance, so every call yields a new validator. The
 * Integer is unboxed into an int on the way, so a provider that yields null throws
 * NullPointerException at that point.
 */
package com.obvador.app.platform.presentation.validation.userInfo;

import com.obvador.app.client.presentation.validation.userInfo.FirstNameValidatorImpl;
import com.obvador.app.platform.domain.validator.InputValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailValidatorFactory implements Factory<FirstNameValidatorImpl> {
    private final Provider<InputValidator> validatorProvider;
    private final Provider<Integer> lengthProvider;

    public EmailValidatorFactory(Provider<InputValidator> validatorProvider, Provider<Integer> lengthProvider) {
        this.validatorProvider = validatorProvider;
        this.lengthProvider = lengthProvider;
    }

    @Override
    public FirstNameValidatorImpl get() {
        return newInstance(validatorProvider.get(), lengthProvider.get());
    }

    public static EmailValidatorFactory create(Provider<InputValidator> validatorProvider, Provider<Integer> lengthProvider) {
        return new EmailValidatorFactory(validatorProvider, lengthProvider);
    }

    public static FirstNameValidatorImpl newInstance(InputValidator validator, int length) {
        return new FirstNameValidatorImpl(validator, length);
    }
}
