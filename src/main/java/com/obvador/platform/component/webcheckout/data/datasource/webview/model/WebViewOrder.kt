/*
 * Order carried by a completed-payment message. Every field is nullable, amounts are Float, and
 * customData holds free-form extra values.
 */
package com.obvador.platform.component.webcheckout.data.datasource.webview.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WebViewOrder(
    val orderId: String?,
    val total: Float?,
    val subTotal: Float?,
    val delivery: Float?,
    val discount: Float?,
    val currency: String?,
    val customData: Map<String, Any>?
)
