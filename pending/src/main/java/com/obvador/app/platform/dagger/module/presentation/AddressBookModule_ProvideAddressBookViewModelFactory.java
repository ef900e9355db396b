/*
 * get asks the provider for an AddressBookViewModelImpl and passes it to the static
 * provideAddressBookViewModel, which calls the module's method of the same name and applies
 * Dagger's not-null check. The static method takes the module as a parameter, so it needs no
 * factory instance. AddAddressModule_BindAddressItemViewModelFactory produces the same
 * CountryPickerViewModel type from a different module.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory exposing the address book view model implementation under the
 * CountryPickerViewModel type.
 */
public final class AddressBookModule_ProvideAddressBookViewModelFactory implements Factory<CountryPickerViewModel> {
    private final AddressBookModule module;
    /**
     * Queried on each get; the scope of the returned instance is set by this provider's binding.
     */
    private final Provider<AddressBookViewModelImpl> provider;

    public AddressBookModule_ProvideAddressBookViewModelFactory(AddressBookModule module, Provider<AddressBookViewModelImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AddressBookModule_ProvideAddressBookViewModelFactory create(AddressBookModule module, Provider<AddressBookViewModelImpl> provider) {
        return new AddressBookModule_ProvideAddressBookViewModelFactory(module, provider);
    }

    public static CountryPickerViewModel provideAddressBookViewModel(AddressBookModule module, AddressBookViewModelImpl addressBookViewModelImpl) {
        // Throws NullPointerException if the module method returns null, so injected fields never
        // receive null.
        return Preconditions.checkNotNullFromProvides(module.provideAddressBookViewModel(addressBookViewModelImpl));
    }

    @Override
    public CountryPickerViewModel get() {
        return provideAddressBookViewModel(this.module, this.provider.get());
    }
}
