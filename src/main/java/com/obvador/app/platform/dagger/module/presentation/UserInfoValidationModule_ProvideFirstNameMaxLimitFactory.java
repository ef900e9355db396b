/*
 * Supplies the first-name maximum length from UserInfoValidationModule as a Dagger factory. get()
 * goes through the static provideIntValue, which asks the module for provideFirstNameMaxLimit.
 */
package com.obvador.app.platform.dagger.module.presentation;

import dagger.internal.Factory;

public final class UserInfoValidationModule_ProvideFirstNameMaxLimitFactory implements Factory<Integer> {
    private final UserInfoValidationModule module;

    public UserInfoValidationModule_ProvideFirstNameMaxLimitFactory(UserInfoValidationModule module) {
        this.module = module;
    }

    public static UserInfoValidationModule_ProvideFirstNameMaxLimitFactory create(UserInfoValidationModule module) {
        return new UserInfoValidationModule_ProvideFirstNameMaxLimitFactory(module);
    }

    public static int provideIntValue(UserInfoValidationModule module) {
        return module.provideFirstNameMaxLimit();
    }

    @Override
    public Integer get() {
        // Factory<Integer> cannot return a primitive int, so the value is boxed here.
        return Integer.valueOf(provideIntValue(this.module));
    }
}
