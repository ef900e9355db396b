/*
 * Holds an item's metadata from the wishlist response; every property is nullable, so any key may
 * be absent.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkWishlistMeta(
    val clientId: String?,
    val defaultVariantId: String?,
    val links: List<NetworkLink>?,
    val webUrl: String?
)
