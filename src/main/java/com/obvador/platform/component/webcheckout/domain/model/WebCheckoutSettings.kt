/*
 * Optional CSS and JavaScript text attached to a checkout; either may be null.
 */
package com.obvador.platform.component.webcheckout.domain.model

data class WebCheckoutSettings(
    val checkoutCSS: String?,
    val checkoutJavaScript: String?
)
