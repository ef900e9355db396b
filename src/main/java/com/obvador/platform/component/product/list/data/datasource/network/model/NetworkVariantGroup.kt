/*
 * Holds one variant group from a listing response: its variation ids, images, name and price
 * range, each nullable.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkVariantGroup(
    val formVariationIds: List<String>?,
    val images: List<String>?,
    val name: String?,
    val priceRange: NetworkListingPrice?
)
