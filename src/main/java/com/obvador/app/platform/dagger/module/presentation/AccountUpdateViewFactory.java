/*
 * Provides the update-account view typed as ScreenView<UpdateAccountContract>. get() resolves an
 * UpdateView and passes it with EditAccountActivityModule to provideEditAccountView, and the
 * result is null-checked. Nothing is cached, so each get() asks the provider and the module again.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.ScreenView;
import com.obvador.app.platform.view.account.update.UpdateAccountContract;
import com.obvador.app.platform.view.account.update.UpdateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountUpdateViewFactory implements Factory<ScreenView<UpdateAccountContract>> {
    private final EditAccountActivityModule module;

    /**
     * Source of the UpdateView handed to the module on each get().
     */
    private final Provider<UpdateView> updateProvider;

    public AccountUpdateViewFactory(EditAccountActivityModule module,
                                    Provider<UpdateView> updateProvider) {
        this.module = module;
        this.updateProvider = updateProvider;
    }

    @Override
    public ScreenView<UpdateAccountContract> get() {
        return AccountUpdateViewFactory.provideAccountUpdateView(module, updateProvider.get());
    }

    public static AccountUpdateViewFactory create(EditAccountActivityModule module,
                                                  Provider<UpdateView> updateProvider) {
        return new AccountUpdateViewFactory(module, updateProvider);
    }

    /**
     * Static so a caller with a resolved UpdateView can skip the factory; checkNotNullFromProvides
     * throws NullPointerException when the module returns null.
     */
    public static ScreenView<UpdateAccountContract> provideAccountUpdateView(
            EditAccountActivityModule instance, UpdateView updateView) {
        return Preconditions.checkNotNullFromProvides(instance.provideEditAccountView(updateView));
    }
}
