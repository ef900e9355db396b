/*
 * Dagger factory whose product is a FormattedFieldValidator built with an InputValidator. It keeps
 * the InputValidator provider and asks it on each get, so every get yields a new validator.
 */
package com.obvador.app.platform.presentation.addressBook.validator;

import com.obvador.app.platform.domain.validator.InputValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequiredTextValidatorFactory implements Factory<FormattedFieldValidator> {

    private final Provider<InputValidator> validatorProvider;

    public RequiredTextValidatorFactory(final Provider<InputValidator> validatorProvider) {
        this.validatorProvider = validatorProvider;
    }

    @Override
    public FormattedFieldValidator get() {
        return newInstance(validatorProvider.get());
    }

    /**
     * Returns a new factory on each call, wrapping the given provider.
     */
    public static RequiredTextValidatorFactory create(final Provider<InputValidator> validatorProvider) {
        return new RequiredTextValidatorFactory(validatorProvider);
    }

    public static FormattedFieldValidator newInstance(InputValidator validator) {
        return new FormattedFieldValidator(validator);
    }
}
