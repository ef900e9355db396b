/*
 * Supplies an InputValidator from UserInfoValidationModule.provideValidator. That method takes no
 * arguments, so only the module is held.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.validator.InputValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidatorFactory implements Factory<InputValidator> {
    private final UserInfoValidationModule module;

    public ValidatorFactory(UserInfoValidationModule module) {
        this.module = module;
    }

    public static ValidatorFactory create(UserInfoValidationModule module) {
        return new ValidatorFactory(module);
    }

    /**
     * A null from the module raises NullPointerException. Every get calls the module again and
     * keeps no instance.
     */
    public static InputValidator provideValidator(UserInfoValidationModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideValidator());
    }

    @Override
    public InputValidator get() {
        return provideValidator(this.module);
    }
}
