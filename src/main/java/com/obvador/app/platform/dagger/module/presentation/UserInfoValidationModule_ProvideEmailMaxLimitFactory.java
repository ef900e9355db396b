/*
 * Supplies the email length limit as an Integer by reading the module's provideEmailMaxLimit.
 */
package com.obvador.app.platform.dagger.module.presentation;

import dagger.internal.Factory;

public final class UserInfoValidationModule_ProvideEmailMaxLimitFactory implements Factory<Integer> {

    private final UserInfoValidationModule registry;

    public UserInfoValidationModule_ProvideEmailMaxLimitFactory(UserInfoValidationModule registry) {
        this.registry = registry;
    }

    @Override
    public Integer get() {
        return provideInteger(registry);
    }

    public static UserInfoValidationModule_ProvideEmailMaxLimitFactory create(UserInfoValidationModule registry) {
        return new UserInfoValidationModule_ProvideEmailMaxLimitFactory(registry);
    }

    /**
     * Returns a primitive int, so unlike the other providers there is no null check; get() boxes
     * it into Integer.
     */
    public static int provideInteger(UserInfoValidationModule instance) {
        return instance.provideEmailMaxLimit();
    }
}
