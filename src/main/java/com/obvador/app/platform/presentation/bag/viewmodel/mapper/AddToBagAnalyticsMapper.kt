/*
 * Builds the add-to-cart analytics event from the product, its selected size, the request's
 * quantity and the screen name.
 */
package com.obvador.app.platform.presentation.bag.viewmodel.mapper

import com.obvador.app.platform.domain.analytics.v1.bag.model.TrackAddToCart
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.platform.component.checkout.domain.model.AddToCartRequest

class AddToBagAnalyticsMapper : BagAnalyticsMapper {
    override fun map(
        selectedProductSizeIndex: Int,
        screenName: String,
        addToCartRequest: AddToCartRequest,
        product: Product
    ): TrackAddToCart {
        // The size at the selected index supplies both the id, sent as a string, and the sku.
        val productSize = product.getProductSize(selectedProductSizeIndex)
        return TrackAddToCart(productSize.id.toString(), productSize.sku, addToCartRequest.quantity, screenName, product)
    }
}
