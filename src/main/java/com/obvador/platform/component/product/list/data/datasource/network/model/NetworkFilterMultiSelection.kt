/*
 * Holds a list filter's selectable values; values stays null when the JSON omits it.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkFilterMultiSelection(
    val values: List<NetworkFilterValue>?
)
