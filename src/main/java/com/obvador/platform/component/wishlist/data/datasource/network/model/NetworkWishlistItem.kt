/*
 * One wishlist item as it arrives from the network. Every field is nullable, so JSON keys that are
 * missing become null, and Moshi code generation with Keep preserves the class for serialization.
 */
package com.obvador.platform.component.wishlist.data.datasource.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkWishlistItem(
    val id: String?,
    val externalID: String?,
    val compatibility: NetworkWishlistCompatibility?,
    val colorGroupID: String?,
    val brand: String?,
    val title: String?,
    val thumbnailUrl: String?,
    val price: Float?,
    val specialPrice: Float?,
    val isInStock: Boolean?,
    val relatedProductIDs: List<Int>?,
    val relatedExternalProductIDs: List<String>?,
    @Json(name = "productSizes") @SerializedName("productSizes")
    val sizeList: List<NetworkWishlistItemSize>?
)
