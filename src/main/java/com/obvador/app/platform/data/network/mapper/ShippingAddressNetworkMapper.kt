/*
 * Builds the shipping Address of an order from the delivery fields of a NetworkOrder.
 */
package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.order.models.NetworkOrder
import com.obvador.app.platform.domain.addressbook.models.Address
import com.obvador.app.platform.domain.models.Country
import javax.inject.Inject

class ShippingAddressNetworkMapper @Inject constructor() : OrderShippingAddressMapper {

    /**
     * The code and the name are passed as they are, so a Country is built even when both are null.
     */
    private fun buildCountry(origin: NetworkOrder): Country {
        return Country(origin.deliveryCountryCode, origin.deliveryCountry)
    }

    /**
     * Each delivery field is passed to the builder only when non-null, so missing parts are left
     * unset rather than set to null. The country is always attached.
     */
    override fun toDomainAddress(origin: NetworkOrder): Address {
        val addressBuilder = Address.newBuilder()
        origin.deliveryFirstName?.let { addressBuilder.withFirstName(it) }
        origin.deliveryLastName?.let { addressBuilder.withLastName(it) }
        origin.deliveryAddress?.let { addressBuilder.withAddress1(it) }
        origin.deliveryAddress2?.let { addressBuilder.withAddress2(it) }
        origin.deliveryPostCode?.let { addressBuilder.withPostCode(it) }
        origin.deliveryCity?.let { addressBuilder.withCity(it) }
        addressBuilder.withCountry(buildCountry(origin))
        return addressBuilder.build()
    }

}
