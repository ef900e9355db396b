/*
 * Declares one mapping from an add-to-bag action, meaning its selected size index, screen name,
 * request and product, to a TrackAddToCart event.
 */
package com.obvador.app.platform.presentation.bag.viewmodel.mapper

import com.obvador.app.platform.domain.analytics.v1.bag.model.TrackAddToCart
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.platform.component.checkout.domain.model.AddToCartRequest

interface BagAnalyticsMapper {
    fun map(
        selectedProductSizeIndex: Int,
        screenName: String,
        addToCartRequest: AddToCartRequest,
        product: Product
    ): TrackAddToCart
}
