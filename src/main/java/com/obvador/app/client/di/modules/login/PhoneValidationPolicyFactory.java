/*
 * Exposes the module's providePhoneValidator result as a Factory of PhoneValidatorProvider. get
 * calls the static providePhoneValidationPolicy, which asks the module again on every call because
 * nothing is cached here.
 */
package com.obvador.app.client.di.modules.login;

import com.obvador.app.platform.presentation.validation.phone.PhoneValidatorProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneValidationPolicyFactory implements Factory<PhoneValidatorProvider> {
    private final LoginValidationModule module;

    public PhoneValidationPolicyFactory(LoginValidationModule module) {
        this.module = module;
    }

    public static PhoneValidationPolicyFactory create(LoginValidationModule module) {
        return new PhoneValidationPolicyFactory(module);
    }

    public static PhoneValidatorProvider providePhoneValidationPolicy(LoginValidationModule module) {
        // A null from the module makes Dagger's checkNotNullFromProvides throw a
        // NullPointerException instead of returning.
        return Preconditions.checkNotNullFromProvides(module.providePhoneValidator());
    }

    @Override
    public PhoneValidatorProvider get() {
        return providePhoneValidationPolicy(module);
    }
}
