package com.obvador.platform.component.webcheckout.data.datasource.network.model

import androidx.annotation.Keep
import com.obvador.app.platform.data.network.api.models.NetworkCookie
import com.squareup.moshi.JsonClass

/**
 * Model representing a web checkout.
 *
 * @property order Order.
 * @property url Checkout url.
 * @property httpMethod HTTP method to use for the request to the url.
 * @property body Body to send with the request to the url.
 * @property cookies Cookies of the checkout.
 * @property headers Headers of the checkout.
 * @property checkoutSettings Checkout settings.
 * @property customData Custom data.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NetworkWebCheckout(
    val order: NetworkWebCheckoutOrder?,
    val url: String?,
    val httpMethod: String?,
    val body: String?,
    val cookies: List<NetworkCookie>?,
    val headers: List<NetworkHeader>?,
    val checkoutSettings: NetworkWebCheckoutSettings?,
    val customData: Map<String, Any>?
)
