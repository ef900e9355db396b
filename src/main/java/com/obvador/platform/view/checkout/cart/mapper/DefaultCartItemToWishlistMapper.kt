/*
 * Builds a wishlist identifier from a cart item at the level set in the wishlist settings:
 * product, listing or variant. Each finer level copies more ids from the item. All three carry the
 * item's custom data along.
 */
package com.obvador.platform.view.checkout.cart.mapper

import com.obvador.platform.component.checkout.domain.model.CartItem
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId
import com.obvador.platform.component.wishlistv3.domain.settings.WishlistComponentSettings
import com.obvador.platform.component.wishlistv3.domain.settings.WishlistLevel
import com.obvador.platform.component.wishlistv3.domain.settings.WishlistSettingsHolder

/**
 * Implementation of [CartItemToWishlistMapper] that creates different object based on the settings
 */
class DefaultCartItemToWishlistMapper : CartItemToWishlistMapper {
    override fun toWishlistItem(cartItem: CartItem): WishlistItemId {

        // The settings are read from the default settings factory on every call, so a changed
        // level applies to the next mapping. The cast throws if the factory returns another
        // settings type.
        return when ((WishlistSettingsHolder.defaultSettingsFactory() as WishlistComponentSettings).wishlistLevel) {

            WishlistLevel.PRODUCT -> cartItem.toProductWishlistItem()

            WishlistLevel.LISTING -> cartItem.toListingWishlistItem()

            WishlistLevel.VARIANT -> cartItem.toVariantWishlistItem()
        }
    }

    private fun CartItem.toVariantWishlistItem() = WishlistItemId.VariantLevelId(
        productId = productId,
        listingId = listingId,
        variantId = variantId,
        customData = customData
    )

    private fun CartItem.toProductWishlistItem() = WishlistItemId.ProductLevelId(
        productId = productId,
        customData = customData
    )

    private fun CartItem.toListingWishlistItem() = WishlistItemId.ListingLevelId(
        productId = productId,
        listingId = listingId,
        customData = customData
    )
}
