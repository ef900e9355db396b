/*
 * Exposes an EditAddressUsActivityView as a ScreenView<AddressEditor>. get obtains the view from
 * the provider and hands it to the module's provideAddressBookView via the static helper, which
 * enforces a non-null result. Constructing the factory or calling create touches neither the
 * module nor the provider; only get does.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.view.EditAddressUsActivityView;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor;
import com.obvador.app.platform.view.ScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookModule_ProvideAddressBookViewFactory implements Factory<ScreenView<AddressEditor>> {
    private final AddressBookModule module;
    /**
     * Yields the concrete view each time get runs.
     */
    private final Provider<EditAddressUsActivityView> provider;

    public AddressBookModule_ProvideAddressBookViewFactory(AddressBookModule module, Provider<EditAddressUsActivityView> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AddressBookModule_ProvideAddressBookViewFactory create(AddressBookModule module, Provider<EditAddressUsActivityView> provider) {
        return new AddressBookModule_ProvideAddressBookViewFactory(module, provider);
    }

    public static ScreenView<AddressEditor> provideAddressBookView(AddressBookModule module, EditAddressUsActivityView editAddressUsActivityView) {
        // A null from provideAddressBookView raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideAddressBookView(editAddressUsActivityView));
    }

    @Override
    public ScreenView<AddressEditor> get() {
        return provideAddressBookView(this.module, this.provider.get());
    }
}
