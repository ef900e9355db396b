package com.obvador.platform.view.checkout.cart.store

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.view.checkout.cart.model.CartListItem

/**
 * Implementation of [CartStore].
 */
class CartStoreImpl : CartStore {

    /**
     * Collects items removed through removeCartItem; it is emptied only by clearCart and
     * replaceCartItems never fills it.
     */
    override val deletedCartItems = mutableListOf<CartListItem>()
    override val cartItemsLiveData: MutableLiveData<List<CartListItem>> = MutableLiveData()

    /**
     * {@inheritDoc}
     */
    override fun replaceCartItems(cartItemList: List<CartListItem>) {
        // Every incoming item is copied with edit mode set to true before it is published.
        cartItemsLiveData.setValue(cartItemList.map { it.withEditMode(true) })
    }

    /**
     * {@inheritDoc}
     */
    override fun clearCart() {
        deletedCartItems.clear()
        // Publishing null rather than an empty list means updateItemQuantity and removeCartItem do
        // nothing until replaceCartItems runs again.
        cartItemsLiveData.setValue(null)
    }

    /**
     * {@inheritDoc}
     */
    override fun updateItemQuantity(quantity: Int, cartItemId: String) {
        // Nothing happens when the list is null or no item has the given id.
        val currentList = cartItemsLiveData.value

        currentList?.let {
            it.find { element -> element.id == cartItemId }?.let { item ->
                val updatedItem = item.withQuantity(quantity)
                cartItemsLiveData.setValue(currentList.map {
                        element -> if (element.id == item.id) updatedItem else element
                })
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun removeCartItem(cartItemId: String) {
        cartItemsLiveData.value?.let { itemList ->
            itemList.find { it.id == cartItemId }?.let {
                // The removed item is kept in deletedCartItems before the published list drops it.
                deletedCartItems.add(it)
                cartItemsLiveData.setValue(itemList.toMutableList().apply {
                    // Removes the first element equal to the found item, going by the data class's
                    // structural equality.
                    remove(it)
                })
            }
        }
    }
}
