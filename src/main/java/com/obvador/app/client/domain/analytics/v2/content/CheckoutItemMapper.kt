/*
 * Converts one checkout cart item into an analytics order item, copying fields one to one;
 * Mapper's first type argument is the result and the second is the input.
 */
package com.obvador.app.client.domain.analytics.v2.content

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.domain.model.CartItem
import com.obvador.platform.model.AnalyticsOrderItem

/**
 * Mapper class from checkout order items to AnalyticsOrderItem
 */
class CheckoutItemMapper : Mapper<AnalyticsOrderItem, CartItem> {
    /**
     * The price is taken from priceToPay on the item's price object.
     */
    override fun map(origin: CartItem): AnalyticsOrderItem {
        return AnalyticsOrderItem(
            id = origin.productId,
            sku = origin.variantId,
            quantity = origin.quantity,
            description = origin.title,
            price = origin.price.priceToPay
        )
    }
}
