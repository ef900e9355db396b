/*
 * Lower and upper price bounds, both nullable Floats, read by NetworkPriceRangeJsonAdapter.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkPriceRange(
        val min: Float?,
        val max: Float?
)
