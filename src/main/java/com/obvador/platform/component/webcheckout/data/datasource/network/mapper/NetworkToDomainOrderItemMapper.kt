/*
 * Converts one network order line into the domain WebCheckoutOrderItem. Missing fields are
 * replaced with defaults, and custom data is handed to an injected mapper.
 */
package com.obvador.platform.component.webcheckout.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.webcheckout.data.datasource.network.model.NetworkWebCheckoutOrderItem
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutOrderItem

/**
 * Maps a [NetworkWebCheckoutOrderItem] to a domain model
 */
public class NetworkToDomainOrderItemMapper(
    private val customDataMapper: Mapper<Any, Map<String, Any>>,
) : Mapper<WebCheckoutOrderItem, NetworkWebCheckoutOrderItem> {

    /**
     * Missing text fields become empty strings, and missing price, special price and quantity
     * become zero, so an absent quantity reads as 0 items. customData stays null when absent
     * instead of being mapped.
     */
    override fun map(origin: NetworkWebCheckoutOrderItem): WebCheckoutOrderItem =
        WebCheckoutOrderItem(
            id = origin.productId.orEmpty(),
            externalId = origin.externalID.orEmpty(),
            title = origin.productTitle.orEmpty(),
            sku = origin.sku.orEmpty(),
            price = origin.price ?: 0.0f,
            specialPrice = origin.specialPrice ?: 0.0f,
            quantity = origin.quantity ?: 0,
            customData = origin.customData?.let(customDataMapper::map)
        )
}
