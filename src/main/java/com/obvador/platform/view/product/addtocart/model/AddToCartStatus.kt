/*
 * Two singleton statuses; Added is the one that disables the add-to-cart button.
 */
package com.obvador.platform.view.product.addtocart.model

sealed interface AddToCartStatus {
    object Idle : AddToCartStatus
    object Added : AddToCartStatus
}
