package com.obvador.app.client.view.formselection.addtocart.ui

/**
 * DTO to represent a change in the button
 * @param isEnabled If the button is enabled
 * @param state State of the button
 *
 */
data class AddToCartUiState(
    val isEnabled: Boolean,
    val state: AddToCartButtonState
)
