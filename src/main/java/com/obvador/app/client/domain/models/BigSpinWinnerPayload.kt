package com.obvador.app.client.domain.models

/**
 * Big Spin winner payload
 */
data class BigSpinWinnerPayload(
    val promoCode: String,
    val message: String,
    val email: String
) {
    /**
     * Empty companion object lets extension functions be attached to BigSpinWinnerPayload.
     */
    companion object
}
