/*
 * Holds a price filter's bounds as whole numbers; either bound is null when the JSON omits it.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkFilterPrice(
    val min: Int?,
    val max: Int?
)
