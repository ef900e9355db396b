/*
 * Wraps another wishlist mapper and replaces the price in its result with the product's pricing as
 * formatted by PriceFormatter.
 */
package com.obvador.app.client.view.productcommon.mapper

import com.obvador.app.client.view.price.PriceFormatter
import com.obvador.platform.component.wishlistv3.domain.settings.WishlistLevel
import com.obvador.platform.view.addtowishlistv3.model.AddToWishlistModel
import com.obvador.platform.view.productcommon.mapper.UiListingToAddToWishlistDtoMapper
import com.obvador.platform.view.productcommon.model.UiProductDetail

class WishlistProductMapper(
    private val delegate: UiListingToAddToWishlistDtoMapper,
    private val priceToPayRangeMapper: PriceFormatter
) : UiListingToAddToWishlistDtoMapper {

    override fun toAddToWishlistModel(
        uiProductDetail: UiProductDetail,
        wishlistLevel: WishlistLevel
    ): AddToWishlistModel? {
        // A null result from the delegate is returned as null and no price is formatted; copy
        // keeps every other field of the delegate's model.
        return delegate.toAddToWishlistModel(uiProductDetail, wishlistLevel)?.copy(
            price = priceToPayRangeMapper.formatPrice(uiProductDetail.pricing)
        )
    }
}
