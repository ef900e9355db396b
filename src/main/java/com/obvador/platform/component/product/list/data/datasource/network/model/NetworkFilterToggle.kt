/*
 * Holds a toggle filter's two string values, positive and negative; each is null when its key is
 * missing.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkFilterToggle(
    val positive: String?,
    val negative: String?
)
