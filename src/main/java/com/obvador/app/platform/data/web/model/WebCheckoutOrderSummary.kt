/*
 * Checkout amounts are held as text, and each field defaults to null.
 */
package com.obvador.app.platform.data.web.model

data class WebCheckoutOrderSummary(
    val total: String? = null,
    val delivery: String? = null,
    val discount: String? = null
)
