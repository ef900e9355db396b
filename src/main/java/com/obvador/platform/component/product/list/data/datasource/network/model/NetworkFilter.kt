/*
 * Holds one product-list filter decoded from JSON; every field is nullable, so omitted keys stay
 * null, and customData keeps untyped extra values.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkFilter(
    val id: String?,
    val label: String?,
    val displayType: String?,
    val toggle: NetworkFilterToggle?,
    val list: NetworkFilterMultiSelection?,
    val price: NetworkFilterPrice?,
    val customData: Map<String, Any>?
)
