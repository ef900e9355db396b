package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.order.models.NetworkOrder
import com.obvador.app.platform.domain.addressbook.models.Address

/**
 * This class belongs to the platform app.
 * Mapper used for translating [NetworkOrder] into [Address].
 */
interface OrderShippingAddressMapper {
    fun toDomainAddress(origin: NetworkOrder): Address
}
