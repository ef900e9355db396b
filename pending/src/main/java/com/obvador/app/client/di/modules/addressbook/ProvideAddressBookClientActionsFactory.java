package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.presentation.addressbook.viewmodel.AddressFormViewModelImpl;
import com.obvador.app.client.presentation.addressbook.viewmodel.ClientAddressFormViewModel;

import javax.inject.Provider;

/**
 * Supplies ClientAddressFormViewModel from USAddAddressModule, built around an
 * AddressFormViewModelImpl. Bindings can then depend on the client type rather than on the
 * concrete class.
 */
public final class ProvideAddressBookClientActionsFactory implements dagger.internal.Factory<ClientAddressFormViewModel> {
    private final USAddAddressModule module;

    private final Provider<AddressFormViewModelImpl> viewModelProvider;

    public ProvideAddressBookClientActionsFactory(USAddAddressModule module,
                                                  Provider<AddressFormViewModelImpl> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static ProvideAddressBookClientActionsFactory create(USAddAddressModule module,
                                                                Provider<AddressFormViewModelImpl> viewModelProvider) {
        return new ProvideAddressBookClientActionsFactory(module, viewModelProvider);
    }

    /**
     * The concrete view model is passed unchanged to module.addressFormViewModel, and the result
     * goes through dagger.internal.e.e.
     */
    public static ClientAddressFormViewModel provide(USAddAddressModule module,
                                                     AddressFormViewModelImpl viewModel) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                module.addressFormViewModel(
                        viewModel));
    }

    /**
     * A view model is requested on every call, so each get() can wrap a separate instance unless
     * the provider is scoped.
     */
    @Override
    public ClientAddressFormViewModel get() {
        return provide(module, viewModelProvider.get());
    }
}
