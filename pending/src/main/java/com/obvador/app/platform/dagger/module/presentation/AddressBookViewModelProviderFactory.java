/*
 * Exposes AddressBookModule.provideAddressBookViewModelProvider to Dagger as a Factory of
 * AddressFormState. get() resolves an AddressFormViewModel through the provider, then the static
 * provide method passes it to the stored module and null-checks the returned state.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookViewModelProviderFactory implements Factory<AddressFormState> {

    private final AddressBookModule module;
    private final Provider<AddressFormViewModel> provider;

    public AddressBookViewModelProviderFactory(AddressBookModule addressBookModule,
                                               Provider<AddressFormViewModel> provider) {
        this.module = addressBookModule;
        this.provider = provider;
    }

    @Override
    public AddressFormState get() {
        // The view model is fetched on every call rather than once at construction, so a provider
        // that yields new instances gives each AddressFormState its own view model.
        return provideAddressBookViewModelProvider(module, provider.get());
    }

    public static AddressBookViewModelProviderFactory create(AddressBookModule addressBookModule,
                                                             Provider<AddressFormViewModel> provider) {
        return new AddressBookViewModelProviderFactory(addressBookModule, provider);
    }

    public static AddressFormState provideAddressBookViewModelProvider(AddressBookModule instance,
                                                                       AddressFormViewModel viewModel) {
        // A null return from the module raises NullPointerException here instead of reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(instance.provideAddressBookViewModelProvider(viewModel));
    }
}
