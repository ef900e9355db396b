/*
 * Holds a promotion's optional badge and message text lists as decoded from JSON by Moshi.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkPromotion(
    val badges: List<String>?,
    val messages: List<String>?
)
