/*
 * Holds a promotion's id, name, message and custom data from JSON; every field may be null.
 */
package com.obvador.platform.component.checkout.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkPromotion(
    val id: String?,
    val name: String?,
    val message: String?,
    val customData: Map<String, Any>?,
)
