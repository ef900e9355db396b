package com.obvador.platform.view.checkout.cart.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.view.checkout.cart.model.CartListItem
import com.obvador.platform.view.checkout.cart.store.CartStore

/**
 * Contract for the cart screen, tying together the item list, panel, cart state and edit mode
 * store.
 */
interface CheckoutCartViewModel {

    /**
     * @return a [LiveData] of list of [CartListItem]
     * Triggered when the list of cart items changes
     */
    val cartItems: LiveData<List<CartListItem>>

    /**
     * Receives every cart emitted after loadCart.
     */
    val checkoutPanelViewModel: CheckoutPanelViewModel

    val cartStateViewModel: CartStateViewModel

    val editMode: LiveData<Boolean>

    /**
     * Holds the working copy of the items while in edit mode.
     */
    val cartStore: CartStore

    /**
     * Starts observing the cart state and asks it to load the cart.
     */
    fun loadCart()

    /**
     * True copies the items into the store; false submits the edits.
     */
    fun setEditMode(editMode: Boolean)

    /**
     * Leaves the edit mode without submitting the cart changes
     */
    fun finishEditing()
}
