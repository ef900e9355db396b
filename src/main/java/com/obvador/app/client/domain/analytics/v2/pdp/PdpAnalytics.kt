package com.obvador.app.client.domain.analytics.v2.pdp

import com.obvador.platform.component.product.detail.domain.analytics.ProductAnalytics

/**
 * Adds a product detail view event to the product analytics contract. Only externalProductId is
 * documented, and the other parameters are sent as given.
 */
interface PdpAnalytics : ProductAnalytics {

    /**
     * Track the pdp view event.
     *
     * @param externalProductId the external product id of product
     */
    fun trackViewPdp(productId: String, externalProductId: String, productName: String, source: String, price: Float, currency: String)
}
