/*
 * Declares one operation that takes the original domain cart items, the edited cart list rows and
 * the deleted rows, and returns cart update requests.
 */
package com.obvador.platform.view.checkout.cart.mapper

import com.obvador.platform.component.checkout.domain.model.CartItem
import com.obvador.platform.component.checkout.domain.model.UpdateCartItem
import com.obvador.platform.view.checkout.cart.model.CartListItem

interface CartChangeMapper {
    fun mergeChanges(
        originalCartItemList: List<CartItem>,
        editedCartItemList: List<CartListItem>,
        cartDeletedItemsList: List<CartListItem>
    ): List<UpdateCartItem>
}
