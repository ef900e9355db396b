/*
 * Models the wishlist list as one sealed hierarchy of three entry kinds, each passing its own id
 * up to the base so any entry can be keyed by id. WishlistItem carries the product, listing,
 * optional variant, display data, price, stock status and add-to-cart data. NumberOfItems holds a
 * count. CustomWishlistItem pairs an integer item type with arbitrary non-null data.
 */
package com.obvador.platform.view.wishlistv3.model

import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId
import com.obvador.platform.component.wishlistv3.domain.model.WishlistVariant
import com.obvador.platform.model.StockStatus
import com.obvador.platform.view.formselection.addtocart.model.AddToCartViewDTO

/**
 * Sealed, so a `when` over an entry can be exhaustive across the three subclasses; each one
 * redeclares id as its own property and forwards it here.
 */
sealed class WishlistEntry(open val id: String) {

    /**
     * Wishlist item
     */
    data class WishlistItem(
        override val id: String,
        val wishlistItemIds: WishlistItemId,
        val productId: String,
        val listingId: String,
        val variantId: String?,
        val badges: List<String>,
        val messages: List<String>,
        val images: List<String>,
        val brand: String?,
        val name: String,
        val pricing: Price,
        val stockType: StockStatus,
        val addToCartViewDTO: AddToCartViewDTO<WishlistVariant>,
        val customData: Any?
    ) : WishlistEntry(id)

    /**
     * Number of items
     */
    data class NumberOfItems(
        override val id: String,
        val count: Int
    ) : WishlistEntry(id)

    /**
     * Custom Item
     */
    data class CustomWishlistItem(
        override val id: String,
        val itemType: Int,
        val customData: Any
    ) : WishlistEntry(id)
}
