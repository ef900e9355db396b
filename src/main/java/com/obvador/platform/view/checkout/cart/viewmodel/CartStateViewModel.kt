package com.obvador.platform.view.checkout.cart.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.component.checkout.domain.model.CheckoutFailure
import com.obvador.platform.component.checkout.domain.model.UpdateCartItem
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.checkout.cart.model.CartListItem

/**
 * Shared cart state used by the cart screen, the voucher cells and the checkout panel.
 */
interface CartStateViewModel {

    /**
     * The cart domain model
     */
    val cart: LiveData<Cart>

    /**
     * An event that triggers when the cart items state got updated.
     */
    val cartUpdatedEvent: LiveData<Unit>

    /**
     * The event that triggers once the cart is ready to be visible
     */
    val cartSummary: LiveData<CheckoutFailure>

    /**
     * The event that triggers to refresh the checkout panel total
     */
    val refreshEvent: LiveData<Unit>

    /**
     * The notice occurred when applying/removing a voucher
     */
    val cartResult: LiveData<Notice>

    /**
     * Loads the current cart result whether we have cart in the repository
     * or we have to retrieve it from the server.
     */
    fun loadCart()

    /**
     * The cart message
     */
    val cartMessage: LiveData<String>

    /**
     * Whether the cart is empty
     */
    val isEmpty: LiveData<Boolean>

    /**
     * The message in case the cart has an update
     */
    val voucherResult: LiveData<Notice>

    /**
     * Live data putting the checkout enabled or not
     */
    val isCheckoutEnabled: LiveData<Boolean>

    /**
     * Whether the cart is processing
     */
    val isProcessing: LiveData<Boolean>

    /**
     * Live Data for the remove voucher message
     */
    val removeResult: LiveData<Notice>

    /**
     * Live data telling whether checkout is possible
     */
    val canCheckout: LiveData<Boolean>

    /**
     * Apply a voucher
     */
    fun applyVoucher(voucher: String, extra: Any?)

    /**
     * Remove an item from the cart.
     */
    fun removeItem(cartItemId: String)

    /**
     * Remove a cart voucher
     */
    fun removeVoucher(cartVoucher: CartListItem.AppliedVoucherItem, extra: Any?)

    /**
     * Set the updated cart lines
     */
    fun setCartLines(cartLines: List<UpdateCartItem>)
}
