/*
 * Moshi-serialized add-to-cart request body; @Keep stops code shrinking from removing or renaming
 * the class.
 */
package com.obvador.platform.component.checkout.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkAddToCartRequest(
    val variantId: String,
    val quantity: Int,
    val customData: Map<String, Any>?
)
