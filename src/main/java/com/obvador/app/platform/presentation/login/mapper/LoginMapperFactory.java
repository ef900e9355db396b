/*
 * Supplies a fresh LoginRequestMapperImpl on each get(), which delegates to newInstance(); one
 * shared factory instance serves all callers.
 */
package com.obvador.app.platform.presentation.login.mapper;

import dagger.internal.Factory;

public final class LoginMapperFactory implements Factory<LoginRequestMapperImpl> {

    @Override
    public LoginRequestMapperImpl get() {
        return newInstance();
    }

    public static LoginMapperFactory getInstance() {
        return LoginMapperHolder.instance;
    }

    public static LoginRequestMapperImpl newInstance() {
        return new LoginRequestMapperImpl();
    }

    /**
     * Holder class: the JVM creates the shared factory once, on the first getInstance() call.
     */
    private static final class LoginMapperHolder {
        private static final LoginMapperFactory instance = new LoginMapperFactory();
    }
}
