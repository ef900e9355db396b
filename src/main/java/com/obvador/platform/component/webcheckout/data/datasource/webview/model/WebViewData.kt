/*
 * Payload of a bridge event; any of order, errorMessage or customData may be null.
 */
package com.obvador.platform.component.webcheckout.data.datasource.webview.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WebViewData(
    val order: WebViewOrder?,
    val errorMessage: String?,
    val customData: Map<String, Any>?
)
