/*
 * Turns web checkout events into analytics records and passes each one to the analytics repository
 * as soon as it is built. Every record uses the "checkout" headline and is told apart by its
 * caption: URL change, begin checkout or completed order. The two purchase events attach as
 * payload the items converted by the injected item mapper. They report quantity as the sum of the
 * item quantities.
 */
package com.obvador.platform.component.webcheckout.domain.analytics

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.webcheckout.domain.model.WebCheckout
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutOrder
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutOrderItem
import com.obvador.platform.model.AnalyticsOrderItem
import com.obvador.platform.user.domain.model.User

/**
 * Collects web checkout analytics record
 */
internal class WebCheckoutAnalytics(
    private val analytics: AnalyticsRepository,
    private val orderItemListMapper: Mapper<List<AnalyticsOrderItem>, List<WebCheckoutOrderItem>>
) : WebCheckoutAnalyticsTracker {

    /**
     * Track when user change webview url
     */
    override fun trackCheckoutUrlChange(url: String, title: String) {
        // This record carries only the url attribute and has no payload.
        ProtectedRecord.builder(2)
            .setHeadline("checkout")
            .setCaption("checkoutUrlChange")
            .putAttribute("url", url)
            .build()
            .also { analytics.track(it) }
    }

    /**
     * Track when user initiates web checkout
     */
    override fun trackBeginCheckout(webCheckout: WebCheckout) {
        // Begin checkout reports the checkout subtotal under the total key. Items with quantities
        // 2 and 3 give a quantity attribute of "5".
        ProtectedRecord.builder(2)
            .setHeadline("checkout")
            .setCaption("beginCheckout")
            .putAttribute("method", "web")
            .putAttribute(ATTRIBUTE_TOTAL, webCheckout.subtotal.toString())
            .putAttribute(ATTRIBUTE_CURRENCY, webCheckout.currency)
            .putAttribute(ATTRIBUTE_QUANTITY, webCheckout.items.sumBy { it.quantity }.toString())
            .setPayload(orderItemListMapper.map(webCheckout.items))
            .build()
            .also { analytics.track(it) }
    }

    /**
     * Track when user has successfully checkout a web order
     */
    override fun trackOrder(webCheckoutOrder: WebCheckoutOrder, user: User) {
        // The order record reports total and subtotal separately and adds the user id. Numbers are
        // turned into strings, so 12.5F is written as "12.5".
        ProtectedRecord.builder(2)
            .setHeadline("checkout")
            .setCaption("order")
            .putAttribute("method", "web")
            .putAttribute(ATTRIBUTE_QUANTITY, webCheckoutOrder.items.sumBy { it.quantity }.toString())
            .putAttribute(ATTRIBUTE_TOTAL, webCheckoutOrder.total.toString())
            .putAttribute(ATTRIBUTE_CURRENCY, webCheckoutOrder.currency)
            .putAttribute(ATTRIBUTE_USER_ID, user.poqUserId)
            .putAttribute("subTotal", webCheckoutOrder.subtotal.toString())
            .setPayload(orderItemListMapper.map(webCheckoutOrder.items))
            .apply {
                // Optional values are added only when present. A null delivery, discount or client
                // id leaves its attribute out instead of writing a placeholder.
                webCheckoutOrder.delivery?.let { putAttribute("delivery", it.toFloat().toString()) }
                // The discount is converted to Float before it becomes a string, and it is
                // recorded under the voucher key.
                webCheckoutOrder.discount?.let { putAttribute("voucher", it.toFloat().toString()) }
                // The client-side order id serves as the transaction id.
                webCheckoutOrder.clientId?.let { putAttribute(ATTRIBUTE_TRANSACTION_ID, it) }
            }
            .build()
            .also { analytics.track(it) }
    }

    /**
     * Attribute key names are kept here, so changing one renames that field in every record that
     * uses it.
     */
    companion object {
        private const val ATTRIBUTE_CURRENCY = "currency"
        private const val ATTRIBUTE_TRANSACTION_ID = "transactionId"
        private const val ATTRIBUTE_USER_ID = "userId"
        private const val ATTRIBUTE_QUANTITY = "quantity"
        private const val ATTRIBUTE_TOTAL = "total"
    }
}
