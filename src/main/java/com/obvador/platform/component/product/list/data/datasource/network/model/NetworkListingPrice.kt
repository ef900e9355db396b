/*
 * Current and earlier price ranges for a listing, each nullable and read by
 * NetworkListingPriceJsonAdapter.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkListingPrice(
        val now: NetworkPriceRange?,
        val was: NetworkPriceRange?
)
