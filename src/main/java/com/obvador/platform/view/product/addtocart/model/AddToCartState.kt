/*
 * Wraps a Notice as the single Error case of add-to-cart state.
 */
package com.obvador.platform.view.product.addtocart.model

import com.obvador.platform.poqresult.Notice

sealed interface AddToCartState {
    data class Error(val error: Notice) : AddToCartState
}
