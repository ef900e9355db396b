package com.obvador.app.client.view.formselection.addtocart.ui

/**
 * Enum representing the states of the button to make a transition
 */
enum class AddToCartButtonState {
    /**
     * Normal state
     */
    NORMAL,

    /**
     * Loading state
     */
    LOADING,

    /**
     * The product is out of stock for this modifier
     */
    OUT_OF_STOCK
}
