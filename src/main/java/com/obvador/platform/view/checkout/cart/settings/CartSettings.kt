package com.obvador.platform.view.checkout.cart.settings

/**
 * Data class that provide specific Cart settings.
 */
data class CartSettings(
    val isVouchersEnabled: Boolean = false,
    val isLoginGateEnabled: Boolean = false,
)
