/*
 * Builds a domain Address from the address fields of a NetworkOrder. The map method copies each
 * present field into an Address builder and always sets a Country made from the order's country
 * code and name.
 */
package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.order.models.NetworkOrder
import com.obvador.app.platform.domain.addressbook.models.Address
import com.obvador.app.platform.domain.models.Country
import javax.inject.Inject

/**
 * Maps the network order to domain entities.
 */
class OrderAddressMapper @Inject constructor() : BillingAddressNetworkMapper {

    /**
     * Converts the [NetworkOrder] into a [Country].
     */
    private fun toCountry(origin: NetworkOrder): Country = Country(
        code = origin.countryCode,
        name = origin.country
    )

    override fun map(origin: NetworkOrder): Address {
        // Null fields are skipped, so their builder setters are never called with null.
        val builder = Address.newBuilder()
        origin.firstName?.let { builder.withFirstName(it) }
        origin.lastName?.let { builder.withLastName(it) }
        origin.address?.let { builder.withAddress1(it) }
        origin.address2?.let { builder.withAddress2(it) }
        origin.postCode?.let { builder.withPostCode(it) }
        origin.city?.let { builder.withCity(it) }
        // Country is set even when both countryCode and country are null.
        builder.withCountry(toCountry(origin))
        return builder.build()
    }
}
