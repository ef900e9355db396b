package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.view.AddAddressUsActivityView;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;
import com.obvador.app.platform.view.ScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds AddAddressUsActivityView as the ScreenView for AddressBookViewModel through
 * AddAddressModule2.
 */
public final class AddressBookViewFactory3 implements Factory<ScreenView<AddressBookViewModel>> {

    private final AddAddressModule2 module;
    private final Provider<AddAddressUsActivityView> provider;

    public AddressBookViewFactory3(AddAddressModule2 addAddressModule2,
                                   Provider<AddAddressUsActivityView> provider) {
        this.module = addAddressModule2;
        this.provider = provider;
    }

    @Override
    public ScreenView<AddressBookViewModel> get() {
        // The view is fetched from the provider on each call and passed to the module unchanged.
        return provideAddressBookView(module, provider.get());
    }

    public static AddressBookViewFactory3 create(AddAddressModule2 addAddressModule2,
                                                 Provider<AddAddressUsActivityView> provider) {
        return new AddressBookViewFactory3(addAddressModule2, provider);
    }

    public static ScreenView<AddressBookViewModel> provideAddressBookView(AddAddressModule2 instance,
                                                                          AddAddressUsActivityView view) {
        // Delegates to bindAddressBookView. A null result from the module throws here, so the
        // screen never receives a null view.
        return Preconditions.checkNotNullFromProvides(instance.bindAddressBookView(view));
    }
}
