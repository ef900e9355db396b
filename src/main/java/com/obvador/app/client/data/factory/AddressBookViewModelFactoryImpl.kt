/*
 * Turns Address values into address book row items; the Navigator and PhoneNumberFormatter come in
 * by constructor injection and are shared by every item it creates.
 */
package com.obvador.app.client.data.factory

import com.obvador.app.client.presentation.addressbook.viewmodel.AddressDisplayModel
import com.obvador.app.client.util.PhoneNumberFormatter
import com.obvador.app.platform.domain.addressbook.models.Address
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressItem
import javax.inject.Inject

/**
 * Overrides the platform factory so each address row becomes an AddressDisplayModel that can
 * format phone numbers.
 */
class AddressBookViewModelFactoryImpl @Inject constructor(
    private val navigator: Navigator,
    private val phoneNumberFormatter: PhoneNumberFormatter
) : com.obvador.app.platform.factory.AddressBookViewModelFactory {
    /**
     * Each call builds a new display model, while the same navigator and formatter instances go to
     * all of them.
     */
    override fun create(address: Address): AddressItem {
        return AddressDisplayModel(address, navigator, phoneNumberFormatter)
    }
}
