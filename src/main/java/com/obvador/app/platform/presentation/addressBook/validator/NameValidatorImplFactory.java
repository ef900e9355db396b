/*
 * Dagger factory for NameValidatorImpl. It keeps an InputValidator provider and queries it on
 * every get, so each new validator receives whatever the provider returns at that time.
 */
package com.obvador.app.platform.presentation.addressBook.validator;

import com.obvador.app.platform.domain.validator.InputValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NameValidatorImplFactory implements Factory<NameValidatorImpl> {
    private final Provider<InputValidator> validatorProvider;

    public NameValidatorImplFactory(final Provider<InputValidator> validatorProvider) {
        this.validatorProvider = validatorProvider;
    }

    @Override
    public NameValidatorImpl get() {
        return newInstance(validatorProvider.get());
    }

    /**
     * Returns a new factory on each call rather than a shared one.
     */
    public static NameValidatorImplFactory create(final Provider<InputValidator> validatorProvider) {
        return new NameValidatorImplFactory(validatorProvider);
    }

    public static NameValidatorImpl newInstance(InputValidator validator) {
        return new NameValidatorImpl(validator);
    }
}
