package com.obvador.app.client.di.modules.addressbook;

import com.obvador.platform.user.domain.interactor.UserInteractor2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UserInteractor2, taken from AddressBookModule with no other inputs.
 */
public final class AddressBookInteractorFactory implements Factory<UserInteractor2> {
    private final AddressBookModule module;

    public AddressBookInteractorFactory(AddressBookModule module) {
        this.module = module;
    }

    @Override
    public UserInteractor2 get() {
        return provideInteractor(module);
    }

    public static AddressBookInteractorFactory create(AddressBookModule module) {
        return new AddressBookInteractorFactory(module);
    }

    /**
     * The module's result is passed through Preconditions.e before it is returned.
     */
    public static UserInteractor2 provideInteractor(AddressBookModule instance) {
        return Preconditions.e(instance.provideInteractor());
    }
}
