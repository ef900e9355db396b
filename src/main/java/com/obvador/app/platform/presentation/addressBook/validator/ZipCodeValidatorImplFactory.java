/*
 * Dagger factory for ZipCodeValidatorImpl. It keeps an InputValidator provider and queries it on
 * every get, so each new validator receives whatever the provider returns then.
 */
package com.obvador.app.platform.presentation.addressBook.validator;

import com.obvador.app.platform.domain.validator.InputValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZipCodeValidatorImplFactory implements Factory<ZipCodeValidatorImpl> {
    private final Provider<InputValidator> validatorProvider;

    public ZipCodeValidatorImplFactory(final Provider<InputValidator> validatorProvider) {
        this.validatorProvider = validatorProvider;
    }
    @Override
    public ZipCodeValidatorImpl get() {
        return newInstance(validatorProvider.get());
    }

    /**
     * Returns a new factory on each call rather than a shared instance.
     */
    public static ZipCodeValidatorImplFactory create(final Provider<InputValidator> validatorProvider) {
        return new ZipCodeValidatorImplFactory(validatorProvider);
    }

    public static ZipCodeValidatorImpl newInstance(final InputValidator validator) {
        return new ZipCodeValidatorImpl(validator);
    }
}
