/*
 * Supplies an AddressFormState by taking an AddressFormViewModel from its provider and passing it
 * to EditAddressModule.provideAddressViewModel. The module and provider are fixed at construction.
 * Each get call asks the provider again, so whether the view model is shared depends on how that
 * provider is scoped.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressFormStateFactory implements Factory<AddressFormState> {
    private final EditAddressModule module;
    private final Provider<AddressFormViewModel> provider;

    public AddressFormStateFactory(EditAddressModule editAddressModule, Provider<AddressFormViewModel> provider) {
        module = editAddressModule;
        this.provider = provider;
    }

    public static AddressFormStateFactory create(EditAddressModule editAddressModule, Provider<AddressFormViewModel> provider) {
        return new AddressFormStateFactory(editAddressModule, provider);
    }

    public static AddressFormState provideAddressFormState(EditAddressModule editAddressModule, AddressFormViewModel addressFormViewModel) {
        // A null return from the module throws a NullPointerException here rather than reaching
        // the caller.
        return Preconditions.checkNotNullFromProvides(editAddressModule.provideAddressViewModel(addressFormViewModel));
    }

    @Override
    public AddressFormState get() {
        return provideAddressFormState(module, provider.get());
    }
}
