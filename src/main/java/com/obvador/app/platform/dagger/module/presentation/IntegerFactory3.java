package com.obvador.app.platform.dagger.module.presentation;

import dagger.internal.Factory;

/**
 * Dagger factory for the first name maximum length from the validation module.
 */
public final class IntegerFactory3 implements Factory<Integer> {
    private final UserInfoValidationModule module;

    public IntegerFactory3(UserInfoValidationModule module) {
        this.module = module;
    }

    public static IntegerFactory3 create(UserInfoValidationModule module) {
        return new IntegerFactory3(module);
    }

    /**
     * Returns a primitive, so no Preconditions call wraps this result.
     */
    public static int provideIntValue(UserInfoValidationModule module) {
        return module.provideFirstNameMaxLimit();
    }

    @Override
    public Integer get() {
        // Boxed to meet the Factory of Integer contract.
        return Integer.valueOf(provideIntValue(this.module));
    }
}
