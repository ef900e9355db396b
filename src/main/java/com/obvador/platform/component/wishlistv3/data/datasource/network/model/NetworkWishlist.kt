/*
 * Models a wishlist response: optional id tuples, product entries, pagination data and a free-form
 * custom data map, all nullable.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.model

import androidx.annotation.Keep
import com.obvador.platform.pagination.model.NetworkPagination
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkWishlist(
    val ids: List<NetworkWishlistItemIds>?,
    val products: List<NetworkWishlistItem>?,
    val pagination: NetworkPagination?,
    val customData: Map<String, Any>?
)
