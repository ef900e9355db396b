/*
 * Builds a HotTopicCreateEpsilonRequest from the address form state. Form fields that read as null
 * become empty strings through orEmpty, email and birth date stay null, and the nested address
 * comes from the injected EpsilonAddressMapper reading the same form state.
 */
package com.obvador.app.client.presentation.addressbook.mapper

import com.obvador.app.client.domain.models.HotTopicCreateEpsilonRequest
import com.obvador.app.client.presentation.register.mapper.EpsilonAddressMapper
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState

class AddressBookFormMapper(
    private val epsilonAddressMapper: EpsilonAddressMapper,
) {
    fun toDomainAddress(viewModel: AddressFormState) = HotTopicCreateEpsilonRequest(
        firstName = viewModel.streetValue.get().orEmpty(),
        lastName = viewModel.postalValue.get().orEmpty(),
        emailAddress = null,
        birthDate = null,
        phoneNumber = viewModel.cityValue.get().orEmpty(),
        address = epsilonAddressMapper.map(viewModel),
    )


}
