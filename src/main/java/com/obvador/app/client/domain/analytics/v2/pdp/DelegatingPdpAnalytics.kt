/*
 * Adds a product-detail view event to an existing ProductAnalytics: inherited calls are forwarded
 * to the delegate through Kotlin class delegation, and only trackViewPdp builds its own record and
 * sends it to the repository.
 */
package com.obvador.app.client.domain.analytics.v2.pdp

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import com.obvador.platform.component.product.detail.domain.analytics.ProductAnalytics

class DelegatingPdpAnalytics(
    private val delegate: ProductAnalytics,
    private val analytics: AnalyticsRepository
) : PdpAnalytics, ProductAnalytics by delegate {

    /**
     * The headline Catalogue matches the one ContentAnalytics uses for review events; price
     * becomes a string through toString, so 9.99f is sent as "9.99".
     */
    override fun trackViewPdp(productId: String, externalProductId: String, productName: String, source: String, price: Float, currency: String) {
        val record = ProtectedRecord.builder(2)
            .setHeadline("Catalogue")
            .setCaption("viewPdp")
            .putAttribute("productId", productId)
            .putAttribute("externalId", externalProductId)
            .putAttribute("productTitle", productName)
            .putAttribute("source", source)
            .putAttribute("price", price.toString())
            .putAttribute("currency", currency)
            .build()
        analytics.track(record)
    }
}
