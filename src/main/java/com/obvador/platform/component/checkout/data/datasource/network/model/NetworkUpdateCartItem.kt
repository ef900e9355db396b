package com.obvador.platform.component.checkout.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * One changed bag line: its new quantity, or deleted.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NetworkUpdateCartItem(
    val cartItemId: String,
    val quantity: Int,
    val deleted: Boolean,
    val customData: Map<String, Any>?
)
