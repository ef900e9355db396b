/*
 * Supplies the Address being edited by passing the EditAddressActivity from its Provider to
 * EditAddressModule.provideAddress. The constructor only stores the provider and does not touch
 * the activity. The activity is resolved only when get runs.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditAddressModelFactory implements Factory<Address> {
    private final EditAddressModule module;
    private final Provider<EditAddressActivity> provider;

    public EditAddressModelFactory(EditAddressModule module, Provider<EditAddressActivity> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static EditAddressModelFactory create(EditAddressModule module, Provider<EditAddressActivity> provider) {
        return new EditAddressModelFactory(module, provider);
    }

    /**
     * A null Address from the module fails fast with NullPointerException via
     * checkNotNullFromProvides, instead of reaching the edit screen.
     */
    public static Address provideEditAddressModel(EditAddressModule module, EditAddressActivity editAddressActivity) {
        return Preconditions.checkNotNullFromProvides(module.provideAddress(editAddressActivity));
    }

    @Override
    public Address get() {
        return provideEditAddressModel(this.module, this.provider.get());
    }
}
