/*
 * Exposes cart state to a checkout panel: setCart stores the cart and publishes its custom data,
 * summed quantity and pricing, and refresh then picks one outcome event from that cart and the
 * current user. checkoutEvent, cancelEvent and total are views onto private holders that refresh
 * posts to. setCart must run before refresh, since cart is lateinit and reading it earlier throws.
 */
package com.obvador.platform.view.checkout.cart.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.price.PriceViewModelContract
import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.user.domain.interactor.GetUser
import com.obvador.platform.user.domain.model.User
import com.obvador.platform.view.checkout.cart.settings.CartSettings
import com.obvador.platform.view.checkout.cart.settings.CartSettingsProvider

internal class CheckoutPanelViewModelImpl(
        private val getUser: GetUser,
        private val totalPriceViewModel: PriceViewModelContract) : CheckoutPanelViewModel {

    val cartDetails: MutableLiveData<Any?> = MutableLiveData()
    override val itemCount: MutableLiveData<Int> = MutableLiveData(0)
    private val totalAmount: SingleEventLiveData<Float> = SingleEventLiveData()
    private val guestCheckoutEvent: SingleEventLiveData<Unit> = SingleEventLiveData()
    private val emptyCartEvent: SingleEventLiveData<Unit> = SingleEventLiveData()
    private lateinit var cart: Cart

    override val checkoutEvent: SingleEventLiveData<Unit>
        get() = guestCheckoutEvent

    override val cancelEvent: SingleEventLiveData<Unit>
        get() = emptyCartEvent

    override val total: SingleEventLiveData<Float>
        get() = totalAmount

    override val priceFormatter: PriceViewModelContract
        get() = totalPriceViewModel

    /**
     * Checks run in order and only the first match posts: any out-of-stock item fires cancelEvent;
     * otherwise an anonymous user with the login gate on fires checkoutEvent; otherwise the price
     * to pay goes to total.
     */
    override fun refresh() {
        if (!allItemsAvailable()) {
            emptyCartEvent.postValue(Unit)
        } else if (isGuestCheckoutEnabled()) {
            guestCheckoutEvent.postValue(Unit)
        } else {
            totalAmount.postValue(cart.total.priceToPay)
        }
    }

    override fun setCart(cart: Cart) {
        this.cart = cart

        cartDetails.postValue(cart.customData)
        // Sums quantities rather than counting lines: items with quantities 2 and 3 give 5, and an
        // empty cart gives 0.
        itemCount.postValue(cart.cartItems.fold(0) { acc, item ->
            acc + item.quantity
        })
        priceFormatter.updatePricing(cart.total)
    }

    private fun allItemsAvailable(): Boolean =
            cart.cartItems.all {
                it.isInStock
            }

    private fun isGuestCheckoutEnabled(): Boolean =
            getUser.execute() is User.AnonymousUser
                    && cartSettings.isLoginGateEnabled

    private val cartSettings: CartSettings
        get() {
            val settingsFactory = CartSettingsProvider.defaultSettingsFactory
            return settingsFactory()
        }
}
