/*
 * Supplies AddressEditor by giving an AddressEditViewModel to
 * EditAddressModule.provideAddressViewModelE, so consumers ask for the AddressEditor type while
 * the module decides what stands behind it. The static create and provideAddressBookViewModel let
 * callers build the factory, or get the value directly, without repeating the null check.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditAddressModule_ProvideAddressViewModelEFactory implements Factory<AddressEditor> {

    private final EditAddressModule module;
    private final Provider<AddressEditViewModel> provider;

    public EditAddressModule_ProvideAddressViewModelEFactory(EditAddressModule editAddressModule,
                                        Provider<AddressEditViewModel> provider) {
        this.module = editAddressModule;
        this.provider = provider;
    }

    @Override
    public AddressEditor get() {
        // Fetches a view model from the provider on every call; this class holds no instance of
        // its own.
        return provideAddressBookViewModel(module, provider.get());
    }

    public static EditAddressModule_ProvideAddressViewModelEFactory create(EditAddressModule editAddressModule,
                                                      Provider<AddressEditViewModel> provider) {
        return new EditAddressModule_ProvideAddressViewModelEFactory(editAddressModule, provider);
    }

    public static AddressEditor provideAddressBookViewModel(EditAddressModule instance,
                                                            AddressEditViewModel viewModel) {
        // Throws NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideAddressViewModelE(viewModel));
    }
}
