/*
 * Turns address form state into an EpsilonAddress. The country's ISO-2 code is converted to ISO-3
 * by the injected mapper.
 */
package com.obvador.app.client.presentation.register.mapper

import com.obvador.app.client.domain.models.EpsilonAddress
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState

class EpsilonAddressMapper(
    private val iso2ToIso3CountryCodeMapper: Iso2ToIso3Mapper
) {

    fun map(viewModel: AddressFormState): EpsilonAddress {
        val country = viewModel.presenter.selectedCountry.get()
        // With no country selected, the converter receives an empty string. Address, name and
        // postal code also fall back to empty strings, while the phone value is passed on
        // unchanged even if it is null.
        val countryCode = country?.code ?: ""
        return EpsilonAddress(
            viewModel.addressValue.get() ?: "",
            viewModel.nameValue.get() ?: "",
            viewModel.phoneValue.get(),
            iso2ToIso3CountryCodeMapper.convertIso2ToIso3(countryCode),
            viewModel.stateSelector.stateCode,
            viewModel.postalCodeValue.get() ?: ""
        )
    }
}
