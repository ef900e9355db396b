/*
 * Holds the single nullable videoURL string of a variant's meta object, which a Moshi adapter
 * reads and writes.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkVariantMeta(
    val videoURL: String?
)
