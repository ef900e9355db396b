package com.obvador.platform.view.checkout.cart.mapper

import com.obvador.platform.component.checkout.domain.model.UpdateCartItem
import com.obvador.platform.view.checkout.cart.model.CartListItem

/**
 * Interface for mapping CartItems.
 */
interface CartItemListMapper {

    /**
     * Method for mapping the domain CartItem list model object.
     *
     * @param cartItemList                  The list of CartItem to map.
     * @param isListOfDeletedItems boolean to determine to what list of [UpdateCartItem] belongs each element.
     *
     * @return The domain CartItem list model object.
     */
    fun toDomainList(
        cartItemList: List<CartListItem>,
        isListOfDeletedItems: Boolean
    ): List<UpdateCartItem>
}
