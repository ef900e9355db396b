/*
 * Holds a promo code, message and email; Moshi generates its JSON adapter.
 */
package com.obvador.app.client.data.datasource.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkBigSpinWinnerPayload(
    val promoCode: String,
    val message: String,
    val email: String
)
