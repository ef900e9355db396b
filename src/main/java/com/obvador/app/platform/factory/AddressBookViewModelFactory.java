/*
 * Contract for turning a domain Address into the AddressItem shown in the address book.
 */
package com.obvador.app.platform.factory;

import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressItem;

public interface AddressBookViewModelFactory {

    AddressItem create(Address address);
}
