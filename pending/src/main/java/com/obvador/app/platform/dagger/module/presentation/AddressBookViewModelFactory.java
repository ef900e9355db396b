/*
 * Turns a provider of AddressBookListViewModel into a Factory for the AddressBookViewModel
 * interface by passing each provided instance through USAddAddressModule. The factory holds the
 * module for its whole lifetime and reuses it on every call. The list view model is requested
 * again from the provider each time get runs.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookListViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AddressBookViewModel}.
 */
public final class AddressBookViewModelFactory implements Factory<AddressBookViewModel> {
    /**
     * USAddAddressModule binds the list view model as AddressBookViewModel.
     */
    private final USAddAddressModule module;
    /**
     * Source of the concrete list view model. Whether repeated get calls share one instance is
     * decided by this provider, not here.
     */
    private final Provider<AddressBookListViewModel> viewModelProvider;

    public AddressBookViewModelFactory(USAddAddressModule module,
                                       Provider<AddressBookListViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static AddressBookViewModelFactory create(USAddAddressModule module, Provider<AddressBookListViewModel>
            viewModelProvider) {
        return new AddressBookViewModelFactory(module, viewModelProvider);
    }

    /**
     * Uses USAddAddressModule.bindAddressListViewModel, which is a different binding from
     * AddAddressModule.bindAddressListViewModel, whose return type is StateSelector.
     */
    public static AddressBookViewModel provideAddressBookViewModel(USAddAddressModule instance,
                                                                   AddressBookListViewModel viewModel) {
        // A null return from the module fails fast here with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.bindAddressListViewModel(viewModel));
    }

    @Override
    public AddressBookViewModel get() {
        return provideAddressBookViewModel(module, viewModelProvider.get());
    }
}
