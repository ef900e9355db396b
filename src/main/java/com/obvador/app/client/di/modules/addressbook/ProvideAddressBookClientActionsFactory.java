/*
 * Obtains an AddressFormViewModel in three steps: get() pulls an AddressFormViewModelImpl from the
 * supplied Provider, hands it to provideAddressFormViewModel on HotTopicUSAddAddressModule, then
 * null-checks the result.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.presentation.addressbook.viewmodel.AddressFormViewModelImpl;
import com.obvador.app.client.presentation.addressbook.viewmodel.AddressFormViewModel;

import javax.inject.Provider;

/**
 * Supplies AddressFormViewModel from HotTopicUSAddAddressModule, built around an
 * AddressFormViewModelImpl. Bindings can then depend on the client type rather than on the
 * concrete class.
 */
public final class ProvideAddressBookClientActionsFactory implements dagger.internal.Factory<AddressFormViewModel> {
    private final HotTopicUSAddAddressModule module;

    /**
     * Resolved on every get() call, not in the constructor, so whether the impl is shared or fresh
     * depends on how that Provider is scoped.
     */
    private final Provider<AddressFormViewModelImpl> viewModelProvider;

    public ProvideAddressBookClientActionsFactory(HotTopicUSAddAddressModule module,
                                                  Provider<AddressFormViewModelImpl> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static ProvideAddressBookClientActionsFactory create(HotTopicUSAddAddressModule module,
                                                                Provider<AddressFormViewModelImpl> viewModelProvider) {
        return new ProvideAddressBookClientActionsFactory(module, viewModelProvider);
    }

    public static AddressFormViewModel provide(HotTopicUSAddAddressModule module,
                                                     AddressFormViewModelImpl viewModel) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                module.provideAddressFormViewModel(
                        viewModel));
    }

    @Override
    public AddressFormViewModel get() {
        // Nothing is cached in this factory, so each call reaches the module again and may return
        // a different wrapper.
        return provide(module, viewModelProvider.get());
    }
}
