/*
 * Builds a LastNameValidatorImpl from an InputValidator and an integer length. get resolves both
 * Providers when called and passes the values on through newInstance, so each call makes a new
 * validator.
 */
package com.obvador.app.platform.presentation.validation.userInfo;

import com.obvador.app.client.presentation.validation.userInfo.LastNameValidatorImpl;
import com.obvador.app.platform.domain.validator.InputValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberValidatorFactory implements Factory<LastNameValidatorImpl> {
    private final Provider<InputValidator> validatorProvider;
    private final Provider<Integer> lengthProvider;

    public PhoneNumberValidatorFactory(Provider<InputValidator> validatorProvider, Provider<Integer> lengthProvider) {
        this.validatorProvider = validatorProvider;
        this.lengthProvider = lengthProvider;
    }

    @Override
    public LastNameValidatorImpl get() {
        // The Integer from lengthProvider is unboxed into newInstance's int parameter, so a null
        // value throws NullPointerException here.
        return newInstance(validatorProvider.get(), lengthProvider.get());
    }

    public static PhoneNumberValidatorFactory create(Provider<InputValidator> validatorProvider, Provider<Integer> lengthProvider) {
        return new PhoneNumberValidatorFactory(validatorProvider, lengthProvider);
    }

    public static LastNameValidatorImpl newInstance(InputValidator validator, int length) {
        return new LastNameValidatorImpl(validator, length);
    }
}
