/*
 * Decorates another wishlist mapper. The delegate builds the add-to-wishlist model, and this class
 * replaces only its price with text formatted from the listing's pricing.
 */
package com.obvador.app.client.view.product.list.mapper

import com.obvador.app.client.view.price.PriceFormatter
import com.obvador.platform.component.product.list.domain.model.Listing
import com.obvador.platform.component.wishlistv3.domain.settings.WishlistLevel
import com.obvador.platform.view.addtowishlistv3.model.AddToWishlistModel
import com.obvador.platform.view.product.list.mapper.ListingToWishlistItemMapper

class PriceRangeWishlistMapper(
    private val delegate: ListingToWishlistItemMapper,
    private val priceToPayRangeMapper: PriceFormatter
) : ListingToWishlistItemMapper {

    override fun map(listing: Listing, wishlistLevel: WishlistLevel): AddToWishlistModel? {
        // A null result from the delegate stays null, so no price is formatted for it.
        return delegate.map(listing, wishlistLevel)?.copy(
            price = priceToPayRangeMapper.formatPrice(
                pricing = listing.pricing
            )
        )
    }
}
