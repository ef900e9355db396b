/*
 * Holds the paging counters of product responses; every field is nullable but starts at zero, so a
 * key missing from the JSON leaves zero.
 */
package com.obvador.app.platform.data.network.api.product.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 *The [NetworkPaging] class represents
 *information about product endpoints paging.
 * **/
@Keep
@JsonClass(generateAdapter = true)
open class NetworkPaging {
     var totalPages: Double? = 0.0
     var currentPage: Int? = 0
     var pageSize: Int? = 0
     var totalResults:  Double? = 0.0
     var filteredResults:  Int? = 0
     var currentPageResults: Int?= 0
}
