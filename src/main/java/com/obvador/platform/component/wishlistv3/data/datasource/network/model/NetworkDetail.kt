/*
 * Holds an item's brand and two description texts as read from JSON, each null when absent.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkDetail(
    val brand: String?,
    val description: String?,
    val descriptionRaw: String?
)
