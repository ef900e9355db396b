/*
 * Turns address form state into an Address by letting the injected base mapper fill an Address
 * builder and then building it.
 */
package com.obvador.app.client.presentation.addressbook.mapper

import com.obvador.app.platform.domain.addressbook.models.Address
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapper
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState
import javax.inject.Inject

/**
 * Implementation of [ViewModelToAddressMapper].
 */
class AddressBookMapper @Inject constructor(
    private val baseMapper: Mapper<Address.BaseBuilder<*>, AddressFormState>,
) : ViewModelToAddressMapper {

    /**
     * Any failure from the base mapper or from build reaches the caller unchanged, because nothing
     * is caught here.
     */
    override fun map(baseFormAddressViewModel: AddressFormState): Address {
        return baseMapper.map(baseFormAddressViewModel).build()
    }
}
