/*
 * Turns wishlist actions into analytics events: each method builds a ProtectedRecord with a
 * headline, a caption naming the action and, for item actions, string attributes describing the
 * product, then hands it to the injected AnalyticsRepository. The tracker keeps no state between
 * calls, so the methods can be called in any order.
 */
package com.obvador.platform.component.wishlist.domain.analytics

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository

/**
 * An implementation of Wishlists Analytics tracking.
 *
 */
class WishlistAnalyticsTracker(
    private val analyticsRepository: AnalyticsRepository
) : WishlistAnalytics {

    /**
     * Sends only a headline and caption, with no product attributes.
     */
    override fun clearWishlist() {
        analyticsRepository.track(
            ProtectedRecord
                .builder(2)
                .setHeadline("Bag")
                .setCaption("clearWishlist")
                .build()
        )
    }

    override fun addToWishlist(
        productName: String,
        productId: String,
        externalId: String,
        listingId: String,
        price: Float,
        currency: String
    ) {
        // Quantity is always sent as "1", so total is the same string as price; a price of 12.5f
        // gives both attributes "12.5".
        analyticsRepository.track(
            ProtectedRecord
                .builder(2)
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
                .build()
        )
    }

    override fun removeFromWishlist(
        productId: String,
        externalId: String,
        listingId: String,
        productName: String
    ) {
        // Sends the same identifiers as addToWishlist but no price, quantity or currency, and uses
        // the "Bag" headline like clearWishlist rather than "Catalogue".
        analyticsRepository.track(
            ProtectedRecord
                .builder(2)
                .setHeadline("Bag")
                .setCaption("removeFromWishlist")
                .putAttribute("productId", productId)
                .putAttribute("externalId", externalId)
                .putAttribute("listingId", listingId)
                .putAttribute("productTitle", productName)
                .build()
        )
    }

    companion object
}
