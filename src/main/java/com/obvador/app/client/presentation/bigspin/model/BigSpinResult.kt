package com.obvador.app.client.presentation.bigspin.model

/**
 * What the result screen shows: the prize message, its promo code and the date the code expires.
 */
data class BigSpinResult(
    val promoCode: String,
    val message: String,
    val expirationDate: String
)
