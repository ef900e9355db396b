/*
 * Holds one slice's promo id, promo code, message and won flag, each nullable.
 */
package com.obvador.app.client.data.datasource.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkBigSpinSlice(
    val promoId: String?,
    val promoCode: String?,
    val message: String?,
    val isWonPrize: Boolean?
)
