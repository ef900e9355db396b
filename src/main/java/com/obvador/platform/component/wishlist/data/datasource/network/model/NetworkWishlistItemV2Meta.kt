/*
 * Carries an item's optional clientId and defaultVariantId; Moshi generates its adapter and @Keep
 * shields it from shrinking.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkWishlistItemV2Meta(
    val clientId: String?,
    val defaultVariantId: String?,
)
