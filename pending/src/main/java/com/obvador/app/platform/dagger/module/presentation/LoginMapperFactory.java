/*
 * Provides LoginRequestMapper by handing the LoginRequestMapperImpl from its provider to
 * PresentationModule.bindLoginMapper and null-checking the result. The static create and
 * provideLoginMapper entry points let component code construct the factory or invoke the binding
 * directly.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.login.mapper.LoginRequestMapper;
import com.obvador.app.platform.presentation.login.mapper.LoginRequestMapperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginMapperFactory implements Factory<LoginRequestMapper> {
    private final PresentationModule module;

    private final Provider<LoginRequestMapperImpl> provider;

    public LoginMapperFactory(PresentationModule module,
        Provider<LoginRequestMapperImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static LoginMapperFactory create(PresentationModule module,
        Provider<LoginRequestMapperImpl> provider) {
        return new LoginMapperFactory(module, provider);
    }

    public static LoginRequestMapper provideLoginMapper(PresentationModule module,
        LoginRequestMapperImpl mapper) {
        // A null from bindLoginMapper raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.bindLoginMapper(mapper));
    }

    @Override
    public LoginRequestMapper get() {
        // A new provider lookup happens on every call before the module is invoked.
        return provideLoginMapper(module, provider.get());
    }
}
