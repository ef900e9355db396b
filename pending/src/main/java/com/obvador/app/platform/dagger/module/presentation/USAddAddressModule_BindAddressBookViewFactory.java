/*
 * get() takes an AddAddressUsActivityView from its provider and passes it to the static
 * provideAddressBookView, which calls USAddAddressModule.bindAddressBookView and null-checks the
 * ScreenView that comes back. The type argument AddressBookViewModel is part of the binding key,
 * so injection sites must ask for exactly ScreenView<AddressBookViewModel> to receive this view.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.view.AddAddressUsActivityView;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;
import com.obvador.app.platform.view.ScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds AddAddressUsActivityView as the ScreenView for AddressBookViewModel through
 * USAddAddressModule.
 */
public final class USAddAddressModule_BindAddressBookViewFactory implements Factory<ScreenView<AddressBookViewModel>> {

    private final USAddAddressModule module;
    /**
     * Read only inside get(), so creating the factory does not create the view.
     */
    private final Provider<AddAddressUsActivityView> provider;

    public USAddAddressModule_BindAddressBookViewFactory(USAddAddressModule usAddAddressModule,
                                   Provider<AddAddressUsActivityView> provider) {
        this.module = usAddAddressModule;
        this.provider = provider;
    }

    @Override
    public ScreenView<AddressBookViewModel> get() {
        return provideAddressBookView(module, provider.get());
    }

    public static USAddAddressModule_BindAddressBookViewFactory create(USAddAddressModule usAddAddressModule,
                                                 Provider<AddAddressUsActivityView> provider) {
        return new USAddAddressModule_BindAddressBookViewFactory(usAddAddressModule, provider);
    }

    public static ScreenView<AddressBookViewModel> provideAddressBookView(USAddAddressModule instance,
                                                                          AddAddressUsActivityView view) {
        // A null from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.bindAddressBookView(view));
    }
}
