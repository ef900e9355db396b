/*
 * Builds a CountryPickerViewModel: get() resolves an AddressBookViewModelImpl and then a
 * StateSelector from their Providers, passes both to provideCountryViewModel on
 * HotTopicUSAddAddressModule, and null-checks the result. This factory keeps no instance, so each
 * request goes through both providers and the module again.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModelImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector;

import javax.inject.Provider;

/**
 * Supplies CountryPickerViewModel from HotTopicUSAddAddressModule, combining an AddressBookViewModelImpl
 * with a StateSelector. It parallels ProvideAddressBookDetailViewModelFactory, which uses
 * HotTopicUSEditAddressModule.
 */
public final class ProvideAddressBookScreenViewModelFactory implements dagger.internal.Factory<CountryPickerViewModel> {
    private final HotTopicUSAddAddressModule module;

    /**
     * Resolved first on each get() call, since Java evaluates arguments left to right; if this
     * throws, the state selector is never requested.
     */
    private final Provider<AddressBookViewModelImpl> viewModelProvider;

    private final Provider<StateSelector> stateProvider;

    public ProvideAddressBookScreenViewModelFactory(HotTopicUSAddAddressModule module,
                                                    Provider<AddressBookViewModelImpl> viewModelProvider,
                                                    Provider<StateSelector> stateProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
        this.stateProvider = stateProvider;
    }

    public static ProvideAddressBookScreenViewModelFactory create(
            HotTopicUSAddAddressModule module, Provider<AddressBookViewModelImpl> viewModelProvider,
            Provider<StateSelector> stateProvider) {
        return new ProvideAddressBookScreenViewModelFactory(module, viewModelProvider, stateProvider);
    }

    /**
     * Parameters follow provideCountryViewModel's order; a null return throws NullPointerException
     * rather than reaching the consumer.
     */
    public static CountryPickerViewModel provide(HotTopicUSAddAddressModule module,
                                                AddressBookViewModelImpl viewModel, StateSelector stateSelector) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                module.provideCountryViewModel(
                        viewModel, stateSelector));
    }

    @Override
    public CountryPickerViewModel get() {
        // For example, three get() calls yield three module calls and three StateSelector lookups.
        return provide(module, viewModelProvider.get(), stateProvider.get());
    }
}
