/*
 * Produces RegisterAccountMapper by passing the AccountModelBuilder obtained from its provider
 * into PresentationModule.bindRegisterMapper. It uses the same module type as LoginMapperFactory
 * and follows the same create, static provide and get shape.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.account.register.AccountModelBuilder;
import com.obvador.app.platform.view.account.register.RegisterAccountMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterViewFactory implements Factory<RegisterAccountMapper> {
    private final PresentationModule module;

    private final Provider<AccountModelBuilder> provider;

    public RegisterViewFactory(PresentationModule module,
        Provider<AccountModelBuilder> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static RegisterViewFactory create(PresentationModule module,
        Provider<AccountModelBuilder> provider) {
        return new RegisterViewFactory(module, provider);
    }

    public static RegisterAccountMapper provideRegisterView(PresentationModule module,
        AccountModelBuilder builder) {
        // The module result is null-checked, so a null mapper surfaces as a NullPointerException
        // at injection time.
        return Preconditions.checkNotNullFromProvides(module.bindRegisterMapper(builder));
    }

    @Override
    public RegisterAccountMapper get() {
        // The builder is fetched again on each get.
        return provideRegisterView(module, provider.get());
    }
}
