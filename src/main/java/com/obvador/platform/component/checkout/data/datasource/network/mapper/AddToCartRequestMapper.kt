/*
 * Converts a domain add-to-cart request into its network form. The variant id and quantity are
 * copied unchanged.
 */
package com.obvador.platform.component.checkout.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkAddToCartRequest
import com.obvador.platform.component.checkout.domain.model.AddToCartRequest

internal class AddToCartRequestMapper(
    private val customAnyToMapMapper: Mapper<Map<String, Any>, Any>
) : Mapper<NetworkAddToCartRequest, AddToCartRequest> {
    /**
     * A null custom value skips the injected mapper and stays null. Otherwise the mapper's result
     * becomes customData, a string-keyed map.
     */
    override fun map(origin: AddToCartRequest) =
        NetworkAddToCartRequest(
            variantId = origin.variantId,
            quantity = origin.quantity,
            customData = origin.custom?.let { customAnyToMapMapper.map(it) }
        )
}
