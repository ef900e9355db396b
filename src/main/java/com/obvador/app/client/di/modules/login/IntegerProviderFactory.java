/*
 * Supplies an Integer binding by calling provideLastNameMaxLimit on the held module. The static
 * method returns a primitive int, so it needs no null check, and get() boxes the value.
 */
package com.obvador.app.client.di.modules.login;

import dagger.internal.Factory;

public final class IntegerProviderFactory implements Factory<Integer> {
    private final LoginValidationModule module;

    public IntegerProviderFactory(LoginValidationModule module) {
        this.module = module;
    }

    public static IntegerProviderFactory create(LoginValidationModule module) {
        return new IntegerProviderFactory(module);
    }

    public static int provideInteger(LoginValidationModule module) {
        return module.provideLastNameMaxLimit();
    }

    @Override
    public Integer get() {
        return provideInteger(module);
    }
}
