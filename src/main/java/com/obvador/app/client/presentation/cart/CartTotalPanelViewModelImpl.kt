/*
 * Holds the totals shown in the cart summary panel. setCheckoutSummary keeps the cart and
 * publishes its values to LiveData fields. Subtotal and discount are read from
 * HotTopicCartCustomData.priceSummary and fall back to 0 for any other custom data or when no
 * summary is present.
 */
package com.obvador.app.client.presentation.cart

import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.domain.models.HotTopicCartCustomData
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.component.checkout.domain.model.Cart

class CartTotalPanelViewModelImpl(
    private val getCurrentCountryConfig: CurrentCountryConfigProvider
) : CartTotalPanelViewModel {

    private var cart: Cart? = null

    val customData = MutableLiveData<Any>()
    override val currencySign = MutableLiveData<String>()
    override val shippingTotal: MutableLiveData<Float> = MutableLiveData()
    override val discountTotal: MutableLiveData<Float> = MutableLiveData()
    override val subtotal: MutableLiveData<Float> = MutableLiveData()
    override val isCheckoutEnabled = MutableLiveData<Boolean>()

    override fun setCheckoutSummary(cart: Cart) {
        this.cart = cart

        customData.postValue(cart.customData)
        // shippingTotal carries the cart's priceToPay.
        shippingTotal.postValue(cart.total.priceToPay)
        // The sources cross over here: discountTotal receives the summary's subTotal, and subtotal
        // below receives its discount.
        discountTotal.postValue(subTotalOf(cart.customData))
        // Because setValue is used here, this method must be called on the main thread.
        currencySign.value = getCurrentCountryConfig.getCurrentCountryConfig().currencySign
        subtotal.postValue(discountOf(cart.customData))
        // Checkout is enabled only when the discount is above zero; for example, a discount of 5.0
        // enables it, while a missing summary gives 0 and disables it.
        isCheckoutEnabled.postValue(discountOf(cart.customData) > 0f)
    }

    private fun subTotalOf(customData: Any?): Float = when (customData) {
        is HotTopicCartCustomData -> customData.priceSummary?.subTotal ?: 0f
        else -> 0f
    }

    private fun discountOf(customData: Any?): Float = when (customData) {
        is HotTopicCartCustomData -> customData.priceSummary?.discount ?: 0f
        else -> 0f
    }
}
