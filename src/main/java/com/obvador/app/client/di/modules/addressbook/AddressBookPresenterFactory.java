/*
 * Supplies the AddressBookPresenter interface to Dagger. It takes an AddressBookPresenterImpl from
 * the provider and passes it through AddressBookModule.providePresenter. The graph builds the
 * factory with create() and asks for presenters through get(). The static providePresenter lets a
 * caller apply the module step to a presenter it already holds.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.platform.presentation.addressBook.presenter.AddressBookPresenter;
import com.obvador.app.platform.presentation.addressBook.presenter.AddressBookPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookPresenterFactory implements Factory<AddressBookPresenter> {
    private final AddressBookModule module;

    private final Provider<AddressBookPresenterImpl> presenterProvider;

    public AddressBookPresenterFactory(
            AddressBookModule module, Provider<AddressBookPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Builds or fetches the impl on each call, then routes it through the module. Nothing is
     * cached in this class.
     */
    @Override
    public AddressBookPresenter get() {
        return providePresenter(module, presenterProvider.get());
    }

    public static AddressBookPresenterFactory create(
            AddressBookModule module, Provider<AddressBookPresenterImpl> presenterProvider) {
        return new AddressBookPresenterFactory(module, presenterProvider);
    }

    public static AddressBookPresenter providePresenter(
            AddressBookModule instance, AddressBookPresenterImpl presenter) {
        // Throws NullPointerException when providePresenter returns null.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
    }
}
