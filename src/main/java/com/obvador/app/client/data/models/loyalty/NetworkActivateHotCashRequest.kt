/*
 * Holds a campaign id, customer email and customer number; Moshi generates its JSON adapter.
 */
package com.obvador.app.client.data.models.loyalty

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkActivateHotCashRequest(
    val campaignId: String,
    val customerEmail: String,
    val customerNo: String
)
