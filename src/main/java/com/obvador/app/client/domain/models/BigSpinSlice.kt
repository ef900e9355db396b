package com.obvador.app.client.domain.models

/**
 * Big Spin slice data model
 */
data class BigSpinSlice(
    val promoId: String,
    val promoCode: String,
    val message: String,
    val isWonPrize: Boolean
) {
    /**
     * Empty companion object lets extension functions be attached to BigSpinSlice.
     */
    companion object
}
