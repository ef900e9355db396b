package com.obvador.app.platform.data.network.api.product.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * All constructor properties are nullable, so the generated adapter can build an instance from an
 * empty object.
 */
@JsonClass(generateAdapter = true)
@Keep
open class NetworkProductSize(
    var id: Int?,
    var size: String?,
    var sku: String?,
    var quantity: Int?,
    var sortIndex: Int?,
    var ean: String?,
    var price: Float?,
    var specialPrice: Float?,
    var isClearance: Boolean?,
    var sizeAttributes: NetworkProductSizeAttributes?,
)
