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
     * AddAddressModule2 binds the list view model as AddressBookViewModel.
     */
    private final AddAddressModule2 module;
    private final Provider<AddressBookListViewModel> viewModelProvider;

    public AddressBookViewModelFactory(AddAddressModule2 module,
                                       Provider<AddressBookListViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static AddressBookViewModelFactory create(AddAddressModule2 module, Provider<AddressBookListViewModel>
            viewModelProvider) {
        return new AddressBookViewModelFactory(module, viewModelProvider);
    }

    /**
     * Uses AddAddressModule2.bindAddressListViewModel, which is a different binding from
     * AddAddressModule.bindAddressListViewModel, whose return type is StateSelector.
     */
    public static AddressBookViewModel provideAddressBookViewModel(AddAddressModule2 instance,
                                                                   AddressBookListViewModel viewModel) {
        return Preconditions.checkNotNullFromProvides(instance.bindAddressListViewModel(viewModel));
    }

    @Override
    public AddressBookViewModel get() {
        // The view model comes fresh from the provider on each get().
        return provideAddressBookViewModel(module, viewModelProvider.get());
    }
}
