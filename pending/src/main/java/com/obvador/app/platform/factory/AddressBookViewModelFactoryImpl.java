/*
 * Turns an address-book Address into the AddressItem used by the presentation layer, and shares
 * the one injected Navigator with every item it builds.
 */
package com.obvador.app.platform.factory;

import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookItemViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressItem;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressItemViewModel;

import javax.inject.Inject;

public class AddressBookViewModelFactoryImpl implements AddressBookViewModelFactory {

    private final Navigator navigator;

    @Inject
    public AddressBookViewModelFactoryImpl(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public AddressItem create(Address address) {
        // Each call builds two fresh view models from the same address and navigator, with the
        // inner AddressBookItemViewModel nested inside the returned AddressItemViewModel.
        return new AddressItemViewModel(address, navigator, new AddressBookItemViewModel(address, navigator));
    }
}
