/*
 * Copies a domain address into its network form for account requests, one field at a time.
 */
package com.obvador.app.client.data.network.mapper

import com.obvador.app.client.data.network.api.account.models.NetworkEpsilonAddress
import com.obvador.app.client.domain.models.EpsilonAddress

class DomainToNetworkEpsilonAddressMapper {

    /**
     * isPreferred is set to true for every address, whatever the domain address holds.
     */
    fun map(address: EpsilonAddress) = NetworkEpsilonAddress(
        city = address.city,
        addressLine1 = address.addressLine1,
        addressLine2 = address.addressLine2,
        countryCode = address.countryCode,
        stateCode = address.stateCode,
        postalCode = address.postalCode,
        isPreferred = true
    )
}
