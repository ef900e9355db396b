/*
 * Carries a variant's optional video URL string decoded from JSON by Moshi.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkVariantMeta(
    val videoURL: String?
)
