package com.obvador.app.client.presentation.addressbook.mapper

import com.obvador.app.client.domain.models.HotTopicCreateEpsilonRequest
import com.obvador.app.client.presentation.register.mapper.EpsilonAddressMapper
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState

class AddressBookFormMapper(
    private val epsilonAddressMapper: EpsilonAddressMapper,
) {
    /**
     * Missing form values become empty strings, never null. addressDetail and referenceId are
     * always null.
     */
    fun toDomainAddress(viewModel: AddressFormState) = HotTopicCreateEpsilonRequest(
        streetAddress = viewModel.streetValue.value.orEmpty(),
        phone = viewModel.postalValue.value.orEmpty(),
        addressDetail = null,
        referenceId = null,
        city = viewModel.cityValue.value.orEmpty(),
        address = epsilonAddressMapper.map(viewModel),
    )


}
