/*
 * Holds one order line as read from the network, filled through its mutable properties by a Moshi
 * adapter.
 */
package com.obvador.app.platform.data.network.api.order.models

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
open class NetworkOrderItem {
  var colorGroupId: String? = null
  var eanCode: String? = null
  var externalID: String? = null
  /**
   * Numbers start at 0 and strings at null; an explicit JSON null still overrides either.
   */
  var id: Int? = 0
  var mpnCode: String? = null
  var note: String? = null
  var price: Float? = 0.0f
  var productID: Int? = 0
  var productSizeID: Int? = 0
  var productTitle: String? = null
  var quantity: Int? = 0
  var size: String? = null
  var sku: String? = null
  var vatAmount: Float? = 0.0f
}
