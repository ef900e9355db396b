/*
 * Models one color option of a product, readable from JSON by either Gson or Moshi.
 */
package com.obvador.app.platform.data.network.api.product.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Provides a color for a product.
 *
 */
@Keep
@JsonClass(generateAdapter = true)
open class NetworkProductColor {
  var externalID: String? = null

  var hexCode: String? = null

  var imageUrl: String? = null

  /**
   * Both libraries map the JSON key color onto shortTitle, so a key change needs both annotations
   * updated together.
   */
  @field:SerializedName("color")
  @Json(name = "color")
  var shortTitle: String? = null

  var thumbnailUrl: String? = null

  var title: String? = null

  var titleProduct: String? = null

  var id: Int? = 0

  var productID: Int? = 0

  var sortIndex: Int? = 0

  var price: Float? = 0.toFloat()

  var specialPrice: Float? = 0.toFloat()
}
