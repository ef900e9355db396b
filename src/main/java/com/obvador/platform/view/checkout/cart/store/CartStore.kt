package com.obvador.platform.view.checkout.cart.store

import androidx.lifecycle.LiveData
import com.obvador.platform.view.checkout.cart.model.CartListItem

/**
 * Interface that define a CartStore methods that manage model for [CartView]
 */
interface CartStore {

    /**
     * Items removed through removeCartItem, kept until clearCart
     */
    val deletedCartItems: List<CartListItem>

    /**
     * Observable list shown by the view; it becomes null after clearCart and holds the edited
     * items, separate from deletedCartItems.
     */
    val cartItemsLiveData: LiveData<List<CartListItem>>

    /**
     * Replace list of [CartListItem] in [CartStore].
     * @param cartItemList: cartItemList
     */
    fun replaceCartItems(cartItemList: List<CartListItem>)

    /**
     * Clear the [CartStore].
     */
    fun clearCart()

    /**
     * Update quantity of [CartListItem].
     * @param quantity: quantity
     * @param cartItemId: cartItemId
     */
    fun updateItemQuantity(quantity: Int, cartItemId: String)

    /**
     * Remove [CartListItem] from [CartStore].
     * @param cartItemId: cartItemId
     */
    fun removeCartItem(cartItemId: String)
}
