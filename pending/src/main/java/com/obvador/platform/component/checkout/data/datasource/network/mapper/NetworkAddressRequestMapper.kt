/*
 * Declares an internal AddressRequestMapper implementation that composes an address mapper with a
 * non-null custom-data mapper, adding no members of its own.
 */
package com.obvador.platform.component.checkout.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper

internal class NetworkAddressRequestMapper(
    private val domainToNetworkAddressMapper: DomainToNetworkAddressMapper,
    private val customDataMapper: Mapper<Map<String, Any>, Any>
) : AddressRequestMapper {
}
