package com.obvador.platform.component.checkout.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Body of a bag update: the changed lines.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NetworkUpdateCart(
    val items: List<NetworkUpdateCartItem>,
    val customData: Map<String, Any>?
)
