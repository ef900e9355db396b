/*
 * Supplies an AddressFormState to injection by handing an AddressFormViewModel to
 * USAddAddressModule.bindAddressItemViewModel. The module is fixed at construction, while the view
 * model is pulled from its Provider on every get call. Nothing is cached here, so any reuse comes
 * from the provider or the module.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookItemFactory implements Factory<AddressFormState> {
    private final USAddAddressModule module;
    private final Provider<AddressFormViewModel> provider;

    public AddressBookItemFactory(USAddAddressModule module, Provider<AddressFormViewModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AddressBookItemFactory create(USAddAddressModule module, Provider<AddressFormViewModel> provider) {
        return new AddressBookItemFactory(module, provider);
    }

    /**
     * Static entry that does the work for get. checkNotNullFromProvides throws
     * NullPointerException if the module returns null, so injected code never receives a null form
     * state.
     */
    public static AddressFormState provideAddressBookItem(USAddAddressModule module, AddressFormViewModel addressFormViewModel) {
        return Preconditions.checkNotNullFromProvides(module.bindAddressItemViewModel(addressFormViewModel));
    }

    @Override
    public AddressFormState get() {
        return provideAddressBookItem(this.module, this.provider.get());
    }
}
