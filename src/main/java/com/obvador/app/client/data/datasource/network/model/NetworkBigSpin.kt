/*
 * Holds a spin campaign id and its list of slices, both nullable.
 */
package com.obvador.app.client.data.datasource.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkBigSpin(
    val campaignId: Int?,
    val promotions: List<NetworkBigSpinSlice>?
)
