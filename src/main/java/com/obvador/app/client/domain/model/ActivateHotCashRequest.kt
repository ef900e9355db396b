package com.obvador.app.client.domain.model

/**
 * Asks the loyalty service to activate a hot cash campaign for a customer.
 */
data class ActivateHotCashRequest(
    val campaignId: String,
    val customerEmail: String,
    val customerNo: String
)
