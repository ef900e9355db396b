package com.obvador.platform.component.wishlist.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * (Data Transfer Object) Class that represents a network wishlist item v2.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NetworkWishlistItemV2(
  val id: String?,
  val meta: NetworkWishlistItemV2Meta?,
  val details: NetworkWishlistItemV2Detail?,
  val variants: Map<String, NetworkWishlistItemV2Variant>?,
  val customData: Map<String, Any>?
)
