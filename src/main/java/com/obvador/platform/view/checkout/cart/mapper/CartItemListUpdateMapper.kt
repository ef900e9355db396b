package com.obvador.platform.view.checkout.cart.mapper

import com.obvador.platform.component.checkout.domain.model.CartItem
import com.obvador.platform.component.checkout.domain.model.UpdateCartItem
import com.obvador.platform.view.checkout.cart.model.CartListItem

/**
 * Implementation of the interface {@link [CartChangeMapper]}
 * based on a list structure.
 *
 * @property cartItemListToUpdateCartItemListMapper
 *           The instance of [CartItemListMapper] used in the implementation.
 */
class CartItemListUpdateMapper(
    private val cartItemListToUpdateCartItemListMapper: CartItemListMapper
) : CartChangeMapper {

    /**
     * This method filter and return a list of [CartListItem.CartLine] who has changed from the previous [originalCartItemList] source.
     *
     * @param originalCartItemList source list to compare the changes
     * @param editedCartItemList list with the changes
     * @return list of [CartListItem] changed items.
     */
    private fun getChangedCartItems(
        originalCartItemList: List<CartItem>,
        editedCartItemList: List<CartListItem>
    ): List<CartListItem> {
        // An edited line counts as changed when its quantity differs from the original with the
        // same id. A line whose id is absent from the original is always changed, because null
        // never equals a quantity.
        return editedCartItemList
            .filterIsInstance<CartListItem.CartLine>()
            .fold(listOf()) { acc, currentCartItem ->
                // find in the original list the same object
                val originalItem = originalCartItemList.find { it.id == currentCartItem.id }
                // determine if in the original list the same item is equal "isUnchanged = true" to be consider the same items
                val isUnchanged = originalItem?.quantity == currentCartItem.quantity
                // if not equal return a list with the current item.
                if (!isUnchanged) {
                    // A new list is built at every step, so the fold is quadratic in the number of
                    // changed lines.
                    acc.toMutableList().apply { add(currentCartItem) }
                } else {
                    // Unchanged lines are skipped, so an edit back to the original quantity sends
                    // nothing.
                    acc
                }
            }
    }

    /**
     * Changed lines are flagged not deleted and removed lines deleted. union removes equal
     * UpdateCartItem entries, keeps the changed ones first, and returns an empty list when nothing
     * changed.
     */
    override fun mergeChanges(
        originalCartItemList: List<CartItem>,
        editedCartItemList: List<CartListItem>,
        cartDeletedItemsList: List<CartListItem>
    ): List<UpdateCartItem> {
        return cartItemListToUpdateCartItemListMapper.toDomainList(
            getChangedCartItems(originalCartItemList, editedCartItemList),
            isListOfDeletedItems = false
        ).union(
            cartItemListToUpdateCartItemListMapper.toDomainList(
                cartDeletedItemsList,
                isListOfDeletedItems = true
            )
        ).toList()
    }
}
