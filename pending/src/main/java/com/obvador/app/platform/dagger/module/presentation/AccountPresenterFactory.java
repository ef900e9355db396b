/*
 * Makes PresentationModule.bindAccountView usable as a Dagger Factory for MyAccountViewModel.
 * create stores the module and a provider of the implementation. Each get call pulls an
 * implementation from that provider and passes it through the module method.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.account.MyAccountViewModel;
import com.obvador.app.platform.view.account.MyAccountViewModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MyAccountViewModel}.
 */
public final class AccountPresenterFactory implements Factory<MyAccountViewModel> {
    private final PresentationModule module;
    /**
     * Supplies the concrete view model and is asked on every get call, so whether instances are
     * reused depends on how this provider is bound, not on this factory.
     */
    private final Provider<MyAccountViewModelImpl> accountProvider;

    public AccountPresenterFactory(PresentationModule module, Provider<MyAccountViewModelImpl> accountProvider) {
        this.module = module;
        this.accountProvider = accountProvider;
    }

    public static AccountPresenterFactory create(PresentationModule module,
                                                 Provider<MyAccountViewModelImpl> accountProvider) {
        return new AccountPresenterFactory(module, accountProvider);
    }

    public static MyAccountViewModel provideAccountPresenter(PresentationModule instance,
                                                             MyAccountViewModelImpl accountViewModel) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so a null never reaches a dependent.
        return Preconditions.checkNotNullFromProvides(instance.bindAccountView(accountViewModel));
    }

    @Override
    public MyAccountViewModel get() {
        return provideAccountPresenter(module, accountProvider.get());
    }
}
