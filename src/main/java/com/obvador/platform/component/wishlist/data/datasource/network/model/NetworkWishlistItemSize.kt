package com.obvador.platform.component.wishlist.data.datasource.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * (Data Transfer Object) Class that represents a network wishlist item size response.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NetworkWishlistItemSize(
  val id: Int?,
  val isLowOnStock: Boolean?,
  val quantity: Int?,
  @SerializedName("productID") @Json(name = "productID") val productId: Int?,
  val size: String?,
  val sku: String?,
  val price: Float?,
  val specialPrice: Float?,
  val title: String?
)
