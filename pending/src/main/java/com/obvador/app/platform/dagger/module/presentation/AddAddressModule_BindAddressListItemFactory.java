/*
 * Builds an AddressFormState for Dagger from an AddressFormViewModel. get asks the provider for a
 * view model and hands it to provideAddressBookViewModel, which delegates to the module's
 * bindAddressListItem and rejects a null result. create and the constructor only store the two
 * collaborators, so no work happens until get is called.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAddressModule_BindAddressListItemFactory implements Factory<AddressFormState> {
    private final AddAddressModule module;
    /**
     * Resolved lazily inside get, once per call, never at construction.
     */
    private final Provider<AddressFormViewModel> viewModelProvider;

    public AddAddressModule_BindAddressListItemFactory(AddAddressModule module,
                                        Provider<AddressFormViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public AddressFormState get() {
        return provideAddressBookViewModel(module, viewModelProvider.get());
    }

    public static AddAddressModule_BindAddressListItemFactory create(AddAddressModule module,
                                                      Provider<AddressFormViewModel> viewModelProvider) {
        return new AddAddressModule_BindAddressListItemFactory(module, viewModelProvider);
    }

    public static AddressFormState provideAddressBookViewModel(AddAddressModule instance,
                                                               AddressFormViewModel addressFormViewModel) {
        // A null return from bindAddressListItem triggers a NullPointerException here instead of
        // leaking null into injected fields.
        return Preconditions.checkNotNullFromProvides(instance.bindAddressListItem(addressFormViewModel));
    }
}
