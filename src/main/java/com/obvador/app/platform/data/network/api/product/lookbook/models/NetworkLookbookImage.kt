/*
 * Holds one lookbook image: its url and picture id, a product count, product ids as integers and
 * as external id strings, product entries and hotspots, all null unless set.
 */
package com.obvador.app.platform.data.network.api.product.lookbook.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Network representation of the Lookbook Image
 */
@JsonClass(generateAdapter = true)
@Keep
class NetworkLookbookImage {
    var hotspots: List<NetworkLookbookHotspot>? = null
    var numberOfProducts: Int? = null
    var pictureId: Int? = null
    var productExternalIds: List<String>? = null
    var productIds: List<Int>? = null
    var products: List<NetworkLookbookProductIds>? = null
    var url: String? = null
}
