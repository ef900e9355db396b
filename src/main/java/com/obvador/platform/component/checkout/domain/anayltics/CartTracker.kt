package com.obvador.platform.component.checkout.domain.anayltics

import com.obvador.platform.component.checkout.domain.model.AddToCartRequest
import com.obvador.platform.component.checkout.domain.model.AddVoucherRequest
import com.obvador.platform.component.checkout.domain.model.CartItem

/**
 * Cart analytics events; each call builds and sends one record with no return value, so callers
 * cannot tell whether tracking succeeded.
 */
interface CartTracker {

    /**
     * Track add item to cart event
     */
    fun addToBag(
        addToCartRequest: AddToCartRequest,
        analyticsDetails: CartTrackerDTO,
        cartItemList: List<CartItem>
    )

    /**
     * Track remove item from cart event
     */
    fun removeFromBag(variantId: String, analyticsDetails: CartTrackerDTO)

    /**
     * Track view cart page event
     */
    fun viewCart(cartItemList: List<CartItem>)

    /**
     * Track update bag event
     */
    fun updateBag(quantity: Int, totalValue: String)

    /**
     * Track add voucher event
     */
    fun addVoucher(addVoucherRequest: AddVoucherRequest)

    /**
     * Track remove voucher event
     */
    fun removeVoucher(voucherCode: String)
}
