package com.obvador.app.client.data.network.api.promocode.models

/**
 * Factory to create [HotTopicNetworkPromoCode] from a promo code.
 */
interface PromoCodeFactory {
    /**
     * Builds the request body sent when adding a promo code.
     */
    fun createPromoCode(promoCode: String): HotTopicNetworkPromoCode
}
