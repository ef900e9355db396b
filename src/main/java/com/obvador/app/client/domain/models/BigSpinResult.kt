package com.obvador.app.client.domain.models

/**
 * Big Spin result data model
 */
data class BigSpinResult(
    val campaignId: Int?,
    val promoCode: String,
    val message: String,
    val expiredDateMillis: Long
)
