package com.obvador.app.client.data.network.api.promocode.models

/**
 * Request body for adding a voucher to the cart.
 */
data class HotTopicNetworkPromoCode(val voucherCode: String)
