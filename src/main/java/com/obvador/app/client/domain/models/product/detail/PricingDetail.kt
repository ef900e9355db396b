package com.obvador.app.client.domain.models.product.detail

/**
 * Product-level custom data of the detail screen: the id of the content page that explains the
 * pricing, empty when the product has none.
 */
data class PricingDetail(
    val pricingDetails: String,
)
