package com.obvador.platform.view.checkout.cart.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.core.presentation.viewmodel.price.PriceViewModelContract
import com.obvador.platform.component.checkout.domain.model.Cart

/**
 * ViewModel of the checkout panel filled with cart data
 */
interface CheckoutPanelViewModel {

    /**
     * @param cart the cart
     */
    fun setCart(cart: Cart)

    /**
     * @return the event trigger when checkout is clicked
     */
    val checkoutEvent: LiveData<Unit>

    /**
     * @return the total
     */
    val total: LiveData<Float>

    /**
     * @return the event trigger when cancel is clicked
     */
    val cancelEvent: LiveData<Unit>

    /**
     * The price view model contract
     */
    val priceFormatter: PriceViewModelContract

    /**
     * The number of items inside the cart
     */
    val itemCount: LiveData<Int>

    /**
     * Refresh the view model
     */
    fun refresh()
}
