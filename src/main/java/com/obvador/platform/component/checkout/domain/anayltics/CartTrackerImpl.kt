/*
 * Turns cart actions into analytics records sent through AnalyticsRepository. Each CartTracker
 * method maps to one headline and caption pair plus string attributes. Only addToBag and viewCart
 * attach the cart item list as a payload. The class keeps no state besides the repository, so its
 * methods can be called in any order.
 */
package com.obvador.platform.component.checkout.domain.anayltics

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import com.obvador.platform.component.checkout.domain.model.AddToCartRequest
import com.obvador.platform.component.checkout.domain.model.AddVoucherRequest
import com.obvador.platform.component.checkout.domain.model.CartItem

/**
 * Every event is built with ProtectedRecord.builder(2) and sent at once through
 * analytics.track, one record per call.
 */
internal class CartTrackerImpl(
    private val analytics: AnalyticsRepository,
) : CartTracker {

    /**
     * Besides the attributes, the cart item list passed in goes into the payload. The quantity and
     * the computed Float total are sent as their string forms.
     */
    override fun addToBag(
        addToCartRequest: AddToCartRequest,
        cartTrackerDTO: CartTrackerDTO,
        cartItemList: List<CartItem>
    ) {
        // Unlike every other event here, add-to-bag uses category "Catalogue" rather than "cart".
        // Price is the single unit price and total is price times quantity; for example, quantity
        // 3 at 9.5 sends price "9.5" and total "28.5".
        ProtectedRecord.builder(2)
            .setHeadline("Catalogue")
            .setCaption("addToBag")
            .putAttribute("quantity", addToCartRequest.quantity.toString())
            .putAttribute("productTitle", cartTrackerDTO.productName)
            .putAttribute("productId", cartTrackerDTO.productId)
            .putAttribute("externalId", cartTrackerDTO.productClientId)
            .putAttribute("sku", addToCartRequest.variantId)
            .putAttribute("price", cartTrackerDTO.price.toString())
            .putAttribute("total", (cartTrackerDTO.price * addToCartRequest.quantity).toString())
            .putAttribute("currency", cartTrackerDTO.currency)
            .setPayload(cartItemList)
            .build()
            .apply { analytics.track(this) }
    }

    /**
     * Sends only identity attributes, with no quantity, price, total, currency or payload. The sku
     * comes from the variantId argument, not from the DTO.
     */
    override fun removeFromBag(variantId: String, cartTrackerDTO: CartTrackerDTO) {
        ProtectedRecord.builder(2)
            .setHeadline("cart")
            .setCaption("removeFromBag")
            .putAttribute("productTitle", cartTrackerDTO.productName)
            .putAttribute("productId", cartTrackerDTO.productId)
            .putAttribute("externalId", cartTrackerDTO.productClientId)
            .putAttribute("sku", variantId)
            .build()
            .apply { analytics.track(this) }
    }

    /**
     * Carries no attributes and builds unconditionally, so an empty cart item list still produces
     * a viewCart event with an empty payload.
     */
    override fun viewCart(cartItemList: List<CartItem>) {
        ProtectedRecord.builder(2)
            .setHeadline("cart")
            .setCaption("viewCart")
            .setPayload(cartItemList)
            .build()
            .apply { analytics.track(this) }
    }

    /**
     * The total is passed through exactly as the caller formatted it, with nothing computed here,
     * unlike addToBag. The quantity is sent as its decimal string, for example 2 becomes "2".
     */
    override fun updateBag(quantity: Int, totalValue: String) {
        ProtectedRecord.builder(2)
            .setHeadline("cart")
            .setCaption("bagUpdate")
            .putAttribute("quantity", quantity.toString())
            .putAttribute("total", totalValue)
            .build()
            .apply { analytics.track(this) }
    }

    /**
     * Only the code from the request is sent.
     */
    override fun addVoucher(addVoucherRequest: AddVoucherRequest) {
        // The caption is "applyVoucher" even though the method is addVoucher.
        ProtectedRecord.builder(2)
            .setHeadline("cart")
            .setCaption("applyVoucher")
            .putAttribute("voucher", addVoucherRequest.code)
            .build()
            .apply { analytics.track(this) }
    }

    /**
     * Uses the same "voucher" attribute key as addVoucher, so only the caption separates the two
     * events.
     */
    override fun removeVoucher(voucherCode: String) {
        ProtectedRecord.builder(2)
            .setHeadline("cart")
            .setCaption("removeVoucher")
            .putAttribute("voucher", voucherCode)
            .build()
            .apply { analytics.track(this) }
    }

    companion object
}
