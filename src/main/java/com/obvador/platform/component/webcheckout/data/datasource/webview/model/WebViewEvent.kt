/*
 * Message posted by page script: a name the bridge routes on and optional data, both nullable.
 */
package com.obvador.platform.component.webcheckout.data.datasource.webview.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WebViewEvent(
    val name: String?,
    val data: WebViewData?
)
