/*
 * Wraps another checkout panel view model, passing item count, price formatting and setCart
 * through to it, but decides refresh itself. setCart must come before refresh, because refresh
 * reads the lateinit cart and throws if it was never set. refresh fires exactly one outcome:
 * cancel when any item is out of stock, checkout for an anonymous user when the login gate is on,
 * or else a begin-checkout analytics event followed by the price to pay on total.
 */
package com.obvador.app.client.view.checkout.cart

import androidx.lifecycle.LiveData
import com.obvador.app.client.domain.analytics.v2.content.ContentAnalytics
import com.obvador.app.client.domain.models.HotTopicCartCustomData
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.price.PriceViewModelContract
import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.user.domain.interactor.GetUser
import com.obvador.platform.user.domain.model.User
import com.obvador.platform.view.checkout.cart.settings.CartSettingsProvider
import com.obvador.platform.view.checkout.cart.viewmodel.CheckoutPanelViewModel

class HotTopicCheckoutCartViewModel(
    private val delegate: CheckoutPanelViewModel,
    private val getUser: GetUser,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val hotTopicContentTracker: ContentAnalytics
) : CheckoutPanelViewModel {

    override val itemCount: LiveData<Int> get() = delegate.itemCount
    override val priceFormatter: PriceViewModelContract get() = delegate.priceFormatter
    override val cancelEvent = SingleEventLiveData<Unit>()
    override val checkoutEvent = SingleEventLiveData<Unit>()
    override val total = SingleEventLiveData<Float>()

    private lateinit var cart: Cart

    override fun setCart(cart: Cart) {
        this.cart = cart
        delegate.setCart(cart)
    }

    override fun refresh() {
        // The stock check comes first, so an out-of-stock cart cancels even for an anonymous user.
        if (!allItemsAvailable()) {
            cancelEvent.value = Unit
        } else if (isGuestCheckoutEnabled()) {
            checkoutEvent.value = Unit
        } else {
            hotTopicContentTracker.trackBeginCheckout(
                cartItems = cart.cartItems,
                total = cart.total.priceToPay,
                currencyCode = getCurrentCountryConfig.getCurrentCountryConfig().currencyCode,
                quantity = cart.cartItems.size,
                promoCodes = firstPromoCode(cart.customData)
            )
            total.value = cart.total.priceToPay
        }
    }

    /**
     * Custom data of another type, an empty promo list or a null code all yield an empty string.
     */
    private fun firstPromoCode(customData: Any?): String {
        return (customData as? HotTopicCartCustomData)
            ?.promoCodes
            ?.firstOrNull()
            ?.code.orEmpty()
    }

    private fun isGuestCheckoutEnabled() = getUser.execute() is User.AnonymousUser &&
        CartSettingsProvider.defaultSettingsFactory().isLoginGateEnabled

    /**
     * An empty cart counts as fully available, because all is true when there are no items.
     */
    private fun allItemsAvailable() = cart.cartItems.all { it.isInStock }
}
