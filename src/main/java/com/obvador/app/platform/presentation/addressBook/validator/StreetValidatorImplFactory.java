/*
 * Dagger factory for StreetValidatorImpl. It keeps an InputValidator provider and queries it on
 * every get, so each new validator receives whatever the provider returns then.
 */
package com.obvador.app.platform.presentation.addressBook.validator;

import com.obvador.app.platform.domain.validator.InputValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreetValidatorImplFactory implements Factory<StreetValidatorImpl> {
    private final Provider<InputValidator> validatorProvider;

    public StreetValidatorImplFactory(final Provider<InputValidator> validatorProvider) {
        this.validatorProvider = validatorProvider;
    }
    @Override
    public StreetValidatorImpl get() {
        return newInstance(validatorProvider.get());
    }

    /**
     * Returns a new factory on each call rather than a shared instance.
     */
    public static StreetValidatorImplFactory create(final Provider<InputValidator> validatorProvider) {
        return new StreetValidatorImplFactory(validatorProvider);
    }

    public static StreetValidatorImpl newInstance(final InputValidator validator) {
        return new StreetValidatorImpl(validator);
    }
}
