/*
 * Supplies the address book screen view to Dagger by handing an AddAddressActivityView, pulled
 * from the provider on each get call, to AddAddressModule.bindAddressView. The static create and
 * provideAddressBookView methods let component code build the factory or call the binding directly
 * without an instance.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivityView;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;
import com.obvador.app.platform.view.ScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookViewFactory
    implements Factory<ScreenView<AddressBookViewModel>> {
    private final AddAddressModule module;

    private final Provider<AddAddressActivityView> provider;

    public AddressBookViewFactory(AddAddressModule module,
        Provider<AddAddressActivityView> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AddressBookViewFactory create(AddAddressModule module,
        Provider<AddAddressActivityView> provider) {
        return new AddressBookViewFactory(module, provider);
    }

    public static ScreenView<AddressBookViewModel> provideAddressBookView(
        AddAddressModule module, AddAddressActivityView view) {
        // checkNotNullFromProvides throws a NullPointerException if bindAddressView returns null,
        // so consumers never receive a null view.
        return Preconditions.checkNotNullFromProvides(module.bindAddressView(view));
    }

    @Override
    public ScreenView<AddressBookViewModel> get() {
        // Each call fetches a view from the provider again; any scoping is decided by that
        // provider, not here.
        return provideAddressBookView(module, provider.get());
    }
}
