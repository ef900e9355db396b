/*
 * Supplies an AddressEditor on each get() call: it resolves an EditAddressViewModel from its
 * Provider, passes it to provideAddressEditor on HotTopicUSEditAddressModule, and null-checks the
 * result.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.presentation.addressbook.viewmodel.EditAddressViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor;

import javax.inject.Provider;

/**
 * Supplies AddressEditor from HotTopicUSEditAddressModule, built from an EditAddressViewModel. Consumers
 * can then depend on the platform AddressEditor type rather than on the client view model.
 */
public final class ProvideAddressBookViewModelAdapterFactory implements dagger.internal.Factory<AddressEditor> {
    private final HotTopicUSEditAddressModule module;

    /**
     * Resolved per request, so the editor handed out wraps whichever EditAddressViewModel that
     * binding returns at that moment.
     */
    private final Provider<EditAddressViewModel> viewModelProvider;

    public ProvideAddressBookViewModelAdapterFactory(HotTopicUSEditAddressModule module,
                                                     Provider<EditAddressViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static ProvideAddressBookViewModelAdapterFactory create(HotTopicUSEditAddressModule module,
                                                                   Provider<EditAddressViewModel> viewModelProvider) {
        return new ProvideAddressBookViewModelAdapterFactory(module, viewModelProvider);
    }

    /**
     * Static path for components that already hold the view model; a null AddressEditor from the
     * module throws NullPointerException.
     */
    public static AddressEditor provide(HotTopicUSEditAddressModule module,
                                        EditAddressViewModel viewModel) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                module.provideAddressEditor(
                        viewModel));
    }

    @Override
    public AddressEditor get() {
        // The view model is fetched before the module runs, and this factory keeps neither between
        // calls.
        return provide(module, viewModelProvider.get());
    }
}
