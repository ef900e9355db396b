/*
 * Builds a CountryPickerViewModel from two dependencies: get() resolves an
 * AddressBookViewModelImpl and a StateSelector from their Providers, passes both to
 * provideCountryViewModel on HotTopicUSEditAddressModule, and null-checks the result. Neither
 * dependency is cached here, so each request goes through the providers and the module again.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModelImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector;

import javax.inject.Provider;

/**
 * Supplies CountryPickerViewModel from HotTopicUSEditAddressModule, combining an AddressBookViewModelImpl
 * with a StateSelector. ProvideAddressBookScreenViewModelFactory does the same from
 * HotTopicUSAddAddressModule.
 */
public final class ProvideAddressBookDetailViewModelFactory implements dagger.internal.Factory<CountryPickerViewModel> {
    private final HotTopicUSEditAddressModule module;

    private final Provider<AddressBookViewModelImpl> viewModelProvider;

    /**
     * Resolved after the view model provider in get(), because Java evaluates call arguments left
     * to right.
     */
    private final Provider<StateSelector> stateProvider;

    public ProvideAddressBookDetailViewModelFactory(HotTopicUSEditAddressModule module,
                                                    Provider<AddressBookViewModelImpl> viewModelProvider,
                                                    Provider<StateSelector> stateProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
        this.stateProvider = stateProvider;
    }

    public static ProvideAddressBookDetailViewModelFactory create(
            HotTopicUSEditAddressModule module, Provider<AddressBookViewModelImpl> viewModelProvider,
            Provider<StateSelector> stateProvider) {
        return new ProvideAddressBookDetailViewModelFactory(module, viewModelProvider, stateProvider);
    }

    /**
     * Parameters follow provideCountryViewModel's order, view model first and state selector
     * second; a null return throws NullPointerException.
     */
    public static CountryPickerViewModel provide(HotTopicUSEditAddressModule module,
                                                AddressBookViewModelImpl viewModel, StateSelector stateSelector) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                module.provideCountryViewModel(
                        viewModel, stateSelector));
    }

    @Override
    public CountryPickerViewModel get() {
        // For example, two get() calls produce two module calls, and the two results share the
        // same impl only if its Provider is scoped.
        return provide(module, viewModelProvider.get(), stateProvider.get());
    }
}
