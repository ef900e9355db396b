/*
 * Holds the request for opening a checkout page (URL, HTTP method, optional body, cookies and
 * headers), together with the page settings and the cart's items, subtotal and currency.
 */
package com.obvador.platform.component.webcheckout.domain.model

import com.obvador.platform.model.Cookie

data class WebCheckout(
    val url: String,
    val webCheckoutHttpMethod: WebCheckoutHttpMethod,
    val body: String?,
    val cookies: List<Cookie>?,
    val headers: Map<String, String>?,
    val checkoutSettings: WebCheckoutSettings,
    val subtotal: Float,
    val items: List<WebCheckoutOrderItem>,
    val currency: String,
    val customData: Any?
) {

    companion object
}
