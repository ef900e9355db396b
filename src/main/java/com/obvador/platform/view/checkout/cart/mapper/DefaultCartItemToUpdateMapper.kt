package com.obvador.platform.view.checkout.cart.mapper

import com.obvador.platform.component.checkout.domain.model.UpdateCartItem
import com.obvador.platform.view.checkout.cart.model.CartListItem

/**
 * Default implementation of the {@link [CartItemToUpdateMapper]} interface.
 */
class DefaultCartItemToUpdateMapper : CartItemToUpdateMapper {

    /**
     * Method for mapping the domain UpdateCartItem model object.
     *
     * @param cartItem The CartListItem to map.
     *
     * @return The domain UpdateCartItem model object.
     */
    override fun toUpdateCartItem(
        cartItem: CartListItem.CartLine,
        isDeletedItem: Boolean
    ): UpdateCartItem = cartItem.run {
        // Only id, quantity and customData are sent; price and other display fields are not part
        // of the update.
        UpdateCartItem(
            cartItemId = id,
            quantity = quantity,
            deleted = isDeletedItem,
            customData = customData
        )
    }
}
