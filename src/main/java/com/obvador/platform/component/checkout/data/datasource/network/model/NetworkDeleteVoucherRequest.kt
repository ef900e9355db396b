/*
 * Request body for removing a voucher, with a required id and optional free-form custom data.
 */
package com.obvador.platform.component.checkout.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkDeleteVoucherRequest(
    val id: String,
    val customData: Map<String, Any?>?
)
