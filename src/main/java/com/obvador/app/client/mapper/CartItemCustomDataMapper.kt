/*
 * Maps a cart item's custom data to extra request fields: only a pickup-in-store item with a store
 * id yields a storeId entry, and any other input, including other object types, yields an empty
 * map.
 */
package com.obvador.app.client.mapper

import com.obvador.app.client.domain.models.HotTopicCartItemCustomData
import com.obvador.app.client.view.product.detail.domain.ProductDeliveryOption
import com.obvador.app.platform.mapper.Mapper

class CartItemCustomDataMapper : Mapper<Map<String, Any?>, Any> {

    override fun map(origin: Any): Map<String, Any?> {
        val customData = (origin as? HotTopicCartItemCustomData)
                ?: return emptyMap<String, Any?>()

        return if (customData.productDeliveryOption == ProductDeliveryOption.PICK_UP_IN_STORE
                && customData.storeId != null) {
            mapOf("storeId" to customData.storeId)
        } else {
            emptyMap()
        }
    }

}
