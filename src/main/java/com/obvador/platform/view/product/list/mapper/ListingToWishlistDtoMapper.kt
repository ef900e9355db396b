/*
 * Builds the add-to-wishlist model for a listing at the requested wishlist level. The model uses
 * the listing's name and price to pay with a product-level or listing-level id.
 */
package com.obvador.platform.view.product.list.mapper

import com.obvador.platform.component.product.list.domain.model.Listing
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId
import com.obvador.platform.component.wishlistv3.domain.settings.WishlistLevel
import com.obvador.platform.view.addtowishlistv3.model.AddToWishlistModel

class ListingToWishlistDtoMapper: ListingToWishlistItemMapper {
    /**
     * The listing-level id also carries the listing id, while the product-level id has only the
     * product id and custom data.
     */
    private fun Listing.toListingDto(): WishlistItemId.ListingLevelId {
        return WishlistItemId.ListingLevelId(this.productId, this.id, this.customData)
    }

    private fun Listing.toProductDto(): WishlistItemId.ProductLevelId {
        return WishlistItemId.ProductLevelId(this.productId, this.customData)
    }

    override fun map(
        listing: Listing,
        wishlistLevel: WishlistLevel)
    : AddToWishlistModel? {
        return when (wishlistLevel) {
            WishlistLevel.PRODUCT -> AddToWishlistModel(listing.name, listing.pricing.priceToPay, listing.toProductDto())
            WishlistLevel.LISTING -> AddToWishlistModel(listing.name, listing.pricing.priceToPay, listing.toListingDto())
            // Variant level yields no model, so the UiListing built from it gets a null
            // addToWishlistDTO.
            WishlistLevel.VARIANT -> null
        }
    }
}
