/*
 * Supplies an AccountMapper on demand by taking a DefaultAccountMapper from the held provider and
 * passing it through PresentationModule.bindUpdateAccountValidator. Callers either build an
 * instance with create and call get, or call provideAccountMapper directly with arguments they
 * already hold. Both paths end in the same null check.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.account.update.AccountMapper;
import com.obvador.app.platform.view.account.update.DefaultAccountMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountMapperFactory implements Factory<AccountMapper> {
    private final PresentationModule module;
    private final Provider<DefaultAccountMapper> provider;

    public AccountMapperFactory(PresentationModule presentationModule, Provider<DefaultAccountMapper> provider) {
        module = presentationModule;
        this.provider = provider;
    }

    public static AccountMapperFactory create(PresentationModule presentationModule, Provider<DefaultAccountMapper> provider) {
        return new AccountMapperFactory(presentationModule, provider);
    }

    public static AccountMapper provideAccountMapper(PresentationModule presentationModule, DefaultAccountMapper defaultAccountMapper) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so get never hands out null.
        return Preconditions.checkNotNullFromProvides(presentationModule.bindUpdateAccountValidator(defaultAccountMapper));
    }

    @Override
    public AccountMapper get() {
        return provideAccountMapper(module, provider.get());
    }
}
