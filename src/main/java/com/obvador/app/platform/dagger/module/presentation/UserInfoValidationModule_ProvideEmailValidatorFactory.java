/*
 * Supplies the EmailValidator binding. get() takes an EmailValidatorImpl from the provider, passes
 * it to the module's provideEmailValidator and returns the null-checked result.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.validation.userInfo.EmailValidator;
import com.obvador.app.platform.presentation.validation.userInfo.EmailValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoValidationModule_ProvideEmailValidatorFactory implements Factory<EmailValidator> {

    private final UserInfoValidationModule validator;
    /**
     * Source of the EmailValidatorImpl argument; construction only stores it, and get() reads it.
     */
    private final Provider<EmailValidatorImpl> provider;

    public UserInfoValidationModule_ProvideEmailValidatorFactory(UserInfoValidationModule validator,
                                     Provider<EmailValidatorImpl> provider) {
        this.validator = validator;
        this.provider = provider;
    }

    @Override
    public EmailValidator get() {
        // Nothing is cached, so each call asks the provider again and reruns the module method.
        return provideUserInfoValidator(validator, provider.get());
    }

    public static UserInfoValidationModule_ProvideEmailValidatorFactory create(UserInfoValidationModule validator,
                                                   Provider<EmailValidatorImpl> provider) {
        return new UserInfoValidationModule_ProvideEmailValidatorFactory(validator, provider);
    }

    /**
     * Static form for callers already holding an EmailValidatorImpl; a null module result throws
     * NullPointerException.
     */
    public static EmailValidator provideUserInfoValidator(UserInfoValidationModule instance,
                                                          EmailValidatorImpl emailValidator) {
        return Preconditions.checkNotNullFromProvides(instance.provideEmailValidator(emailValidator));
    }
}
