/*
 * Holds two optional stock flags and an optional quantity; Moshi generates its adapter and @Keep
 * preserves it.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkWishlistItemV2Stock(
    val available: Boolean?,
    val lowOnStock: Boolean?,
    val quantity: Int?,
)
