/*
 * Drives the cart screen through the cartItems list that the adapter shows. loadCart fills that
 * list from the cart state's getCart2 source and updates the checkout and totals panels for each
 * cart. Edit mode switches cartItems to the CartStore's editable copy. Leaving edit mode through
 * setEditMode(false) merges the edits back, while finishEditing discards them, and both paths
 * clear the store.
 */
package com.obvador.app.client.presentation.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.domain.interactor.StoreSelectionObservable
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.component.checkout.domain.model.CartItem
import com.obvador.platform.view.checkout.cart.mapper.CartChangeMapper
import com.obvador.platform.view.checkout.cart.model.CartListItem
import com.obvador.platform.view.checkout.cart.model.CartListItem.CartLine
import com.obvador.platform.view.checkout.cart.store.CartStore
import com.obvador.platform.view.checkout.cart.viewmodel.CheckoutPanelViewModel
import io.reactivex.disposables.Disposable

/**
 * View model for the cart screen.
 */
class CartViewModel(
        override val checkoutPanelViewModel: CheckoutPanelViewModel,
        override val cartTotalPanelViewModel: CartTotalPanelViewModel,
        override val cartStateViewModel: CartStateViewModel,
        override val cartStore: CartStore,
        private val updateCartItemListMapper: CartChangeMapper,
        private val observeBopisStoreSelect: StoreSelectionObservable,
        private val domainToUiCartItemListMapper: Mapper<List<CartListItem>, Cart>,
        private val domainToUiCartItemMapper: Mapper<CartLine, CartItem>
) : BaseViewModel(), CartPageViewModel {

  /**
   * Store selection subscription from loadCart, disposed before each resubscribe and in onCleared.
   */
  private var subscription: Disposable? = null

  override val cartItems = MediatorLiveData<List<CartListItem>>()
  override val editMode = MutableLiveData<Boolean>()
  override val bopisEnabled: LiveData<Boolean?> = cartStateViewModel.bopisEnabled
  override val showBopisSelect: LiveData<Boolean?> = cartStateViewModel.showBopisSelect

  private fun observeCartItems() {
    // Seeds the store with the list already shown so editing starts from it. This is skipped if
    // nothing has loaded.
    if (cartItems.value != null) {
      cartStore.replaceCartItems(cartItems.value!!)
    }
    // The source is removed before being re-added because MediatorLiveData throws when a source is
    // added again with a different observer.
    cartItems.removeSource(cartStore.cartItemsLiveData)
    cartItems.addSource(cartStore.cartItemsLiveData) {
      cartItems.value = it
    }
    cartStateViewModel.loadCartItems()
  }

  private fun refreshCartItems() {
    // Runs only when a list is shown. It merges the edited lines and the deleted items with the
    // cart's current items into new cart lines, then reports the deleted ids.
    cartItems.value?.run {
      val cart = cartStateViewModel.getCart2().value
      val existingCartItemList = cart?.cartItems ?: listOf()
      cartStateViewModel.setCartLines(
          mappedTo = updateCartItemListMapper.mergeChanges(existingCartItemList, this, cartStore.deletedCartItems)
      )
      cartStateViewModel.setProductIds(cartStore.deletedCartItems.map { it.id })
    }
    // Stops mirroring the store before clearing it, so the clear cannot reach cartItems.
    cartItems.removeSource(cartStore.cartItemsLiveData)
    cartStore.clearCart()
  }

  override fun loadCart() {
    cartItems.removeSource(cartStateViewModel.getCart2())
    cartItems.addSource(cartStateViewModel
            .getCart2()) {
      cartItems.postValue(domainToUiCartItemListMapper.map(it))
      checkoutPanelViewModel.setCart(it)
      cartTotalPanelViewModel.setCheckoutSummary(it)
    }

    cartStateViewModel.loadCart()

    subscription?.dispose()
    subscription = observeBopisStoreSelect.observeStoreSelection()
            .subscribe { (skuId, newStore) ->
              val cartItem = cartItems.value?.find { it is CartLine && it.variantId == skuId } ?: return@subscribe
              cartStateViewModel.selectBopisStore(cartItem as CartLine, newStore?.id)
            }
  }

  override fun setEditMode(enabled: Boolean) {
    editMode.postValue(enabled)
    if (enabled) {
      observeCartItems()
    } else {
      refreshCartItems()
    }
  }

  override fun finishEditing() {
    editMode.postValue(false)
    // Rebuilds the shown list from the last loaded cart, which drops the unsaved edits. Nothing is
    // posted if no cart has loaded.
    cartStateViewModel.getCart2().value?.let { cart ->
      cartItems.postValue(cart.cartItems.map(domainToUiCartItemMapper::map))
    }
    cartItems.removeSource(cartStore.cartItemsLiveData)
    cartStore.clearCart()
  }

  override fun onCleared() {
    subscription?.dispose()
    super.onCleared()
  }
}
