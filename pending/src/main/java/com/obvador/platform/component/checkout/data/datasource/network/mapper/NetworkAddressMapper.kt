/*
 * Declares an internal DomainToNetworkAddressMapper implementation that receives a nullable
 * custom-data mapper and declares no members of its own.
 */
package com.obvador.platform.component.checkout.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper

internal class NetworkAddressMapper(
    private val customDataMapper: Mapper<Map<String, Any>?, Any?>
) : DomainToNetworkAddressMapper {
}
