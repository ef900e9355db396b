/*
 * Wraps UserInfoValidationModule.providePhoneValidator as a Dagger Factory for
 * PhoneValidatorProvider. That is the type PresentationModule.provideAccountView takes as its
 * phone argument.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.validation.phone.PhoneValidatorProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link PhoneValidatorProvider}.
 */
public final class PhoneValidatorFactory implements Factory<PhoneValidatorProvider> {
    private final UserInfoValidationModule module;

    public PhoneValidatorFactory(UserInfoValidationModule module) {
        this.module = module;
    }

    public static PhoneValidatorFactory create(UserInfoValidationModule module) {
        return new PhoneValidatorFactory(module);
    }

    public static PhoneValidatorProvider providePhoneValidator(UserInfoValidationModule instance) {
        // The module method takes no arguments, so every get comes down to this call. A null
        // return throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providePhoneValidator());
    }

    @Override
    public PhoneValidatorProvider get() {
        return providePhoneValidator(module);
    }
}
