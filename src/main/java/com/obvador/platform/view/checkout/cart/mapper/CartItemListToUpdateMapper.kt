package com.obvador.platform.view.checkout.cart.mapper

import com.obvador.platform.component.checkout.domain.model.UpdateCartItem
import com.obvador.platform.view.checkout.cart.model.CartListItem

/**
 * Implementation of the interface {@link [CartItemListMapper]}
 * based on a list structure.
 *
 * @property cartItemToUpdateCartItemMapper
 *           The instance of [CartItemToUpdateMapper] to use in the implementation.
 */
class CartItemListToUpdateMapper(
    private val cartItemToUpdateCartItemMapper: CartItemToUpdateMapper
) : CartItemListMapper {

    /**
     * Non-line entries such as vouchers are dropped, and every remaining line gets the same
     * deleted flag, so deleted and edited lines need separate calls.
     */
    override fun toDomainList(
        cartItemList: List<CartListItem>,
        isListOfDeletedItems: Boolean
    ): List<UpdateCartItem> =
        cartItemList
            .filterIsInstance<CartListItem.CartLine>()
            .map { cartItemToUpdateCartItemMapper.toUpdateCartItem(it, isListOfDeletedItems) }
}
