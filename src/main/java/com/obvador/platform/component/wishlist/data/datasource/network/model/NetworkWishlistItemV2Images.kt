package com.obvador.platform.component.wishlist.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * (Data Transfer Object) Class that represents a network wishlist item v2 images.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NetworkWishlistItemV2Images(
  val default: List<String>?
)
