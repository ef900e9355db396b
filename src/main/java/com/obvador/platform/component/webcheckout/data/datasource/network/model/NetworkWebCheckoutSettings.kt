/*
 * Holds the checkout CSS and JavaScript strings from JSON; either may be null when its key is
 * absent.
 */
package com.obvador.platform.component.webcheckout.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkWebCheckoutSettings(
    val checkoutCSS: String?,
    val checkoutJavaScript: String?
)
