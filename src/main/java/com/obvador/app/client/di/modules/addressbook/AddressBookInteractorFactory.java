/*
 * Calls AddressBookModule.provideInteractor on every get(). The factory keeps no copy of the
 * result, so whether the GetUser is shared across calls is decided by the module or any scoping
 * wrapper around this factory.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.platform.user.domain.interactor.GetUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for GetUser, taken from AddressBookModule with no other inputs.
 */
public final class AddressBookInteractorFactory implements Factory<GetUser> {
    private final AddressBookModule module;

    public AddressBookInteractorFactory(AddressBookModule module) {
        this.module = module;
    }

    @Override
    public GetUser get() {
        return provideInteractor(module);
    }

    public static AddressBookInteractorFactory create(AddressBookModule module) {
        return new AddressBookInteractorFactory(module);
    }

    public static GetUser provideInteractor(AddressBookModule instance) {
        // Fails with NullPointerException when provideInteractor returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideInteractor());
    }
}
