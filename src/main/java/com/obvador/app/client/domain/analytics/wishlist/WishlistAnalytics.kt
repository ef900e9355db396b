/*
 * Wraps the platform wishlist analytics by Kotlin delegation. Every member goes to the delegate
 * except addToWishlist and removeFromWishlist. These two do not call the delegate. Instead they
 * send their own ProtectedRecord through AnalyticsRepository.
 */
package com.obvador.app.client.domain.analytics.wishlist

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository

class WishlistAnalytics(
    private val delegate: com.obvador.platform.component.wishlist.domain.analytics.WishlistAnalytics,
    private val analytics: AnalyticsRepository
) : com.obvador.platform.component.wishlist.domain.analytics.WishlistAnalytics by delegate {

    override fun addToWishlist(
        productName: String,
        productId: String,
        externalId: String,
        listingId: String,
        price: Float,
        currency: String
    ) {
        // The quantity is fixed at "1", so "total" is always the same string as "price".
        analytics.track(ProtectedRecord.builder(2)
            .setHeadline("Catalogue")
            .setCaption("addToWishlist")
            .putAttribute("quantity", "1")
            .putAttribute("productTitle", productName)
            .putAttribute("productId", productId)
            .putAttribute("externalId", externalId)
            .putAttribute("listingId", listingId)
            .putAttribute("price", price.toString())
            .putAttribute("total", price.toString())
            .putAttribute("currency", currency)
            .build())
    }

    override fun removeFromWishlist(
        productId: String,
        externalId: String,
        listingId: String,
        productName: String
    ) {
        // This event goes under the headline "Bag", not "Catalogue", and it carries no price or
        // currency.
        analytics.track(ProtectedRecord.builder(2)
            .setHeadline("Bag")
            .setCaption("removeFromWishlist")
            .putAttribute("productId", productId)
            .putAttribute("externalId", externalId)
            .putAttribute("listingId", listingId)
            .putAttribute("productTitle", productName)
            .build())
    }
}
