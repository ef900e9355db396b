/*
 * Ignores the given map and returns null for every input, so reviews mapped through it carry no
 * custom data.
 */
package com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper

import com.obvador.platform.component.product.reviewdetail.domain.model.CustomData

internal class NetworkToDomainCustomDataMapperImpl : NetworkToDomainCustomDataMapper {
    override fun map(customData: Map<String, Any>): CustomData? {
        return null
    }
}
