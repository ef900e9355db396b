/*
 * Holds one filtered product response: filters, paging, products and message start null, while
 * appId, averageRating and numberOfReviews start at zero until they are overwritten.
 */
package com.obvador.app.platform.data.network.api.product.models

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
open class NetworkFilteredResult {
    var filters: NetworkFilter? = null

    var paging: NetworkPaging? = null

    var products: List<NetworkProduct>? = null

    var message: String? = null

    var appId: Int? = 0

    var averageRating: Float? = 0f

    var numberOfReviews: Int? = 0
}
