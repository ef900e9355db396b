package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel;

import javax.inject.Provider;

/**
 * Supplies AddressFormState from USAddAddressModule. It is the counterpart of
 * ProvideAddressBookViewModelFactory, which uses USEditAddressModule for the same type.
 */
public final class ProvideAddressBookItemViewModelFactory implements dagger.internal.Factory<AddressFormState> {
    private final USAddAddressModule module;

    private final Provider<AddressFormViewModel> viewModelProvider;

    public ProvideAddressBookItemViewModelFactory(USAddAddressModule module,
                                                  Provider<AddressFormViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static ProvideAddressBookItemViewModelFactory create(USAddAddressModule module,
                                                                Provider<AddressFormViewModel> viewModelProvider) {
        return new ProvideAddressBookItemViewModelFactory(module, viewModelProvider);
    }

    /**
     * The module decides how the form view model becomes an AddressFormState; this method only
     * forwards it and passes the result through dagger.internal.e.e.
     */
    public static AddressFormState provide(USAddAddressModule module,
                                           AddressFormViewModel viewModel) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                module.addressFormState(
                        viewModel));
    }

    /**
     * Every call pulls a view model from the provider, so sharing depends on that provider's
     * scope.
     */
    @Override
    public AddressFormState get() {
        return provide(module, viewModelProvider.get());
    }
}
