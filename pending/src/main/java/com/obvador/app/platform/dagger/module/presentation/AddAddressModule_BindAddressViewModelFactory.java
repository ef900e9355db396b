/*
 * Lets Dagger inject AddressBookViewModel. get takes an AddressBookListViewModel from the provider
 * and passes it to the module's bindAddressViewModel through a static helper that null-checks the
 * result. The helper takes the module explicitly, so it works without a factory instance when the
 * dependency is already at hand.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookListViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAddressModule_BindAddressViewModelFactory
    implements Factory<AddressBookViewModel> {
    private final AddAddressModule module;

    /**
     * Queried on every get; this factory does no caching of its own.
     */
    private final Provider<AddressBookListViewModel> provider;

    public AddAddressModule_BindAddressViewModelFactory(AddAddressModule module,
        Provider<AddressBookListViewModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AddAddressModule_BindAddressViewModelFactory create(
        AddAddressModule module,
        Provider<AddressBookListViewModel> provider) {
        return new AddAddressModule_BindAddressViewModelFactory(module, provider);
    }

    public static AddressBookViewModel provideAddressBookViewModel(
        AddAddressModule module, AddressBookListViewModel viewModel) {
        // checkNotNullFromProvides turns a null from the module into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.bindAddressViewModel(viewModel));
    }

    @Override
    public AddressBookViewModel get() {
        return provideAddressBookViewModel(module, provider.get());
    }
}
