package com.obvador.platform.view.checkout.cart.mapper

import com.obvador.platform.component.checkout.domain.model.UpdateCartItem
import com.obvador.platform.view.checkout.cart.model.CartListItem

/**
 * Interface used for mapping from [CartListItem] to [UpdateCartItem].
 */
interface CartItemToUpdateMapper {

    /**
     * Method for mapping the domain [UpdateCartItem] model object.
     *
     * @param cartItem The CartItem to map.
     * @param isDeletedItem is the cartItem to map, was deleted or no
     *
     * @return The domain [UpdateCartItem] model object.
     */
    fun toUpdateCartItem(
        cartItem: CartListItem.CartLine,
        isDeletedItem: Boolean
    ): UpdateCartItem
}
