/*
 * Holds one lookbook hotspot: two identifier strings, a product id and two integers x and y, each
 * null unless set.
 */
package com.obvador.app.platform.data.network.api.product.lookbook.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Network representation of the Lookbook Hotspot
 */
@JsonClass(generateAdapter = true)
@Keep
class NetworkLookbookHotspot {
    var colorGroupId: String? = null
    var externalId: String? = null
    var productId: Int? = null
    var x: Int? = null
    var y: Int? = null
}
