/*
 * Wraps the given promo code string, unchanged and unchecked, in the network model.
 */
package com.obvador.app.client.data.network.api.promocode.models

class DefaultPromoCodeFactory: PromoCodeFactory {
    override fun createPromoCode(promoCode: String): HotTopicNetworkPromoCode =
        HotTopicNetworkPromoCode(promoCode)
}
