package com.obvador.platform.component.product.detail.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * This class represents the NetworkProductDetailMeta data to be read from a json.
 */
@JsonClass(generateAdapter = true)
@Keep
data class NetworkProductDetailMeta(
    val clientId: String?,
    val defaultVariantId: String?,
    val links: List<NetworkLink>?,
    val webUrl: String?
)
