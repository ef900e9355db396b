/*
 * Keeps the cart screen's list of rows in one MediatorLiveData. The list is fed by the domain cart
 * and, during edit mode, also by a CartStore copy. Loading maps each cart emission to rows and
 * hands the cart to the panel. Entering edit mode snapshots the rows into the store; leaving it
 * either merges the edits back into cart lines or discards them.
 */
package com.obvador.platform.view.checkout.cart.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.view.checkout.cart.mapper.CartChangeMapper
import com.obvador.platform.view.checkout.cart.model.CartListItem
import com.obvador.platform.view.checkout.cart.store.CartStore

class CheckoutCartViewModelImpl(
    override val checkoutPanelViewModel: CheckoutPanelViewModel,
    override val cartStateViewModel: CartStateViewModel,
    override val cartStore: CartStore,
    private val updateCartItemListMapper: CartChangeMapper,
    private val domainToUiCartItemListMapper: Mapper<List<CartListItem>, Cart>
) : BaseViewModel(), CheckoutCartViewModel {

    private val cartItemsData = MediatorLiveData<List<CartListItem>>()

    override val cartItems: MediatorLiveData<List<CartListItem>>
        get() = cartItemsData

    private val editModeData = MutableLiveData<Boolean>()

    override val editMode: MutableLiveData<Boolean>
        get() = editModeData

    override fun loadCart() {
        // Removing the source first lets loadCart run again, since MediatorLiveData rejects adding
        // the same source with a new observer.
        cartItems.removeSource(cartStateViewModel.cart)

        cartItems.addSource(cartStateViewModel.cart) { cart ->

            cartItems.postValue(
                domainToUiCartItemListMapper.map(cart)
            )

            checkoutPanelViewModel.setCart(cart)
        }

        cartStateViewModel.loadCart()
    }

    /**
     * The edit-mode flag is posted, so it updates later, while the save or submit runs at once.
     */
    override fun setEditMode(editMode: Boolean) {
        editModeData.postValue(editMode)
        if (editMode) {
            saveCartItems()
        } else {
            submitCartChanges()
        }
    }

    override fun finishEditing() {
        editModeData.postValue(false)
        cartStateViewModel.cart.value?.let {
            cartItems.postValue(
                domainToUiCartItemListMapper.map(it)
            )
        }

        cartItems.removeSource(cartStore.cartItemsLiveData)
        cartStore.clearCart()
    }

    private fun submitCartChanges() {
        val uiCartItems = cartItems.value
        if (uiCartItems != null) {
            // Falls back to no domain lines when the cart has not loaded yet. Deletions tracked by
            // the store also go into the merge.
            val domainItems = cartStateViewModel.cart.value?.cartItems ?: emptyList()
            cartStateViewModel.setCartLines(
                updateCartItemListMapper.mergeChanges(domainItems, uiCartItems, cartStore.deletedCartItems)
            )
        }

        // The store is detached and cleared even when there were no rows to submit.
        cartItems.removeSource(cartStore.cartItemsLiveData)
        cartStore.clearCart()
    }

    private fun saveCartItems() {
        cartItems.value?.let { cartStore.replaceCartItems(cartItemList = it) }
        cartItems.removeSource(cartStore.cartItemsLiveData)
        // The cart source stays attached, so a new cart emission during editing still replaces the
        // rows with the domain mapping.
        cartItems.addSource(cartStore.cartItemsLiveData, CartListValueAdapter(cartItems))
    }

    /**
     * Forwards store emissions with setValue, so they must arrive on the main thread.
     */
    private class CartListValueAdapter(
        private val liveData: MediatorLiveData<List<CartListItem>>
    ) : Function1<List<CartListItem>?, Unit> {
        override fun invoke(value: List<CartListItem>?) {
            liveData.value = value
        }
    }
}
