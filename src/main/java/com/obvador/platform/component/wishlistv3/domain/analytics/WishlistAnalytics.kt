/*
 * Turns wishlist add, remove and clear actions into analytics records and hands each one to the
 * analytics repository straight away. Every public method builds a ProtectedRecord with a
 * headline, a caption naming the action and string attributes. Add and remove share
 * appendWishlistItemIds, which writes more identifier attributes the more specific the
 * WishlistItemId is; clear sends no product data.
 */
package com.obvador.platform.component.wishlistv3.domain.analytics

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId

/**
 * Wishlist analytics.
 */
class WishlistAnalytics(
    private val analytics: AnalyticsRepository,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
) : WishlistAnalyticsTracker {

    /**
     * Quantity is fixed at "1", so price is written as both price and total; a price of 19.99f
     * becomes "19.99" in both. The currency code is read from the current country config on every
     * call.
     */
    override fun addToWishlist(wishlistItemIds: WishlistItemId, productName: String, price: Float) {
        val record = ProtectedRecord.builder(2)
            .setHeadline(CATALOGUE)
            .setCaption("addToWishlist")
            .putAttribute("quantity", "1")
            .putAttribute("productTitle", productName)
            .putAttribute("price", price.toString())
            .putAttribute("total", price.toString())
            .putAttribute("currency", getCurrentCountryConfig.getCurrentCountryConfig().currencyCode)
            .appendWishlistItemIds(wishlistItemIds)
            .build()
        analytics.track(record)
    }

    /**
     * Uses the BAG headline, while add uses CATALOGUE, and sends no price or currency.
     */
    override fun removeFromWishlist(wishlistItemIds: WishlistItemId, productName: String) {
        val record = ProtectedRecord.builder(2)
            .setHeadline(BAG)
            .setCaption("removeFromWishlist")
            .putAttribute("productTitle", productName)
            .appendWishlistItemIds(wishlistItemIds)
            .build()
        analytics.track(record)
    }

    override fun clearWishlist() {
        val record = ProtectedRecord.builder(2)
            .setHeadline(BAG)
            .setCaption("clearWishlist")
            .build()
        analytics.track(record)
    }

    /**
     * Every level writes productId. Listing and variant levels also write the listing id under
     * both externalId and listingId, and only the variant level adds sku.
     */
    private fun ProtectedRecord.Builder.appendWishlistItemIds(wishlistItemIds: WishlistItemId) = apply {
        when (wishlistItemIds) {
            is WishlistItemId.ProductLevelId -> {
                putAttribute("productId", wishlistItemIds.productId)
            }
            is WishlistItemId.ListingLevelId -> {
                putAttribute("productId", wishlistItemIds.productId)
                putAttribute("externalId", wishlistItemIds.listingId)
                putAttribute(LISTING_ID, wishlistItemIds.listingId)
            }
            is WishlistItemId.VariantLevelId -> {
                putAttribute("productId", wishlistItemIds.productId)
                putAttribute("externalId", wishlistItemIds.listingId)
                putAttribute(LISTING_ID, wishlistItemIds.listingId)
                putAttribute("sku", wishlistItemIds.variantId)
            }
        }
    }

    companion object {
        const val CATALOGUE = "Catalogue"
        const val BAG = "Bag"
        const val LISTING_ID = "listingId"
    }
}
