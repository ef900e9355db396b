/*
 * Builds the AddToWishlistModel for a product detail at the wishlist level the caller picks. Each
 * level has its own builder; all fill the same name and price-to-pay and differ only in the
 * WishlistItemId kind. Only the variant level can yield null.
 */
package com.obvador.platform.view.productcommon.mapper

import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId
import com.obvador.platform.component.wishlistv3.domain.settings.WishlistLevel
import com.obvador.platform.view.addtowishlistv3.model.AddToWishlistModel
import com.obvador.platform.view.productcommon.model.UiProductDetail

class DefaultProductDetailToWishlistMapper : UiListingToAddToWishlistDtoMapper {

    /**
     * The listing-level identity holds the product id, the listing id and the product's
     * customData.
     */
    private fun toListingWishlistItem(uiProductDetail: UiProductDetail): AddToWishlistModel =
        AddToWishlistModel(
            name = uiProductDetail.name,
            price = uiProductDetail.pricing.priceToPay,
            wishlistItemId = WishlistItemId.ListingLevelId(
                uiProductDetail.id,
                uiProductDetail.listingId,
                uiProductDetail.customData
            )
        )

    /**
     * The product-level identity leaves out the listing id and is keyed on the product id and
     * customData only.
     */
    private fun toProductWishlistItem(uiProductDetail: UiProductDetail): AddToWishlistModel =
        AddToWishlistModel(
            name = uiProductDetail.name,
            price = uiProductDetail.pricing.priceToPay,
            wishlistItemId = WishlistItemId.ProductLevelId(
                uiProductDetail.id,
                uiProductDetail.customData
            )
        )

    /**
     * Returns null when variantId is null, since a variant-level identity cannot be built without
     * it.
     */
    private fun toVariantWishlistItem(uiProductDetail: UiProductDetail): AddToWishlistModel? =
        uiProductDetail.variantId?.let {
            AddToWishlistModel(
                name = uiProductDetail.name,
                price = uiProductDetail.pricing.priceToPay,
                wishlistItemId = WishlistItemId.VariantLevelId(
                    uiProductDetail.id,
                    uiProductDetail.listingId,
                    it,
                    uiProductDetail.customData
                )
            )
        }

    /**
     * The when needs no else branch because it covers every WishlistLevel value. Adding a new
     * level stops compilation here until it is mapped.
     */
    override fun toAddToWishlistModel(
        uiProductDetail: UiProductDetail,
        wishlistLevel: WishlistLevel
    ): AddToWishlistModel? =
        when (wishlistLevel) {
            WishlistLevel.PRODUCT -> toProductWishlistItem(uiProductDetail)
            WishlistLevel.LISTING -> toListingWishlistItem(uiProductDetail)
            WishlistLevel.VARIANT -> toVariantWishlistItem(uiProductDetail)
        }
}
