/*
 * Supplies an Address to the dependency graph by passing the current USEditAddressActivity to
 * AddressBookModule.provideAddressEditModel. The static create and proxy methods let callers build
 * the factory or run the provision directly, and get() joins the two stored inputs, asking the
 * activity provider afresh on every call.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressEditModelFactory implements Factory<Address> {
    private final AddressBookModule module;
    private final Provider<USEditAddressActivity> activityProvider;

    public AddressEditModelFactory(AddressBookModule module,
                                   Provider<USEditAddressActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static AddressEditModelFactory create(AddressBookModule module, Provider<USEditAddressActivity> activityProvider) {
        return new AddressEditModelFactory(module, activityProvider);
    }

    /**
     * Throws NullPointerException if the module method returns null, so a missing model fails here
     * rather than in the class that asked for it.
     */
    public static Address proxyProvideAddressEditModel(AddressBookModule instance, USEditAddressActivity activity) {
        return Preconditions.checkNotNullFromProvides(instance.provideAddressEditModel(activity));
    }

    @Override
    public Address get() {
        return proxyProvideAddressEditModel(module, activityProvider.get());
    }
}
