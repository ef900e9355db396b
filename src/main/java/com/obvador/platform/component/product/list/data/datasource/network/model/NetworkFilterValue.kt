/*
 * Holds one selectable filter value with its item count; all fields are nullable, and customData
 * keeps untyped extra values.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkFilterValue(
    val id: String?,
    val label: String?,
    val numberOfItems: Int?,
    val customData: Map<String, Any>?
)
