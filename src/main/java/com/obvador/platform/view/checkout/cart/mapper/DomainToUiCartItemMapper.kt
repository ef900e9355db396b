/*
 * Copies a domain cart item field by field into a cart list line for display.
 */
package com.obvador.platform.view.checkout.cart.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.domain.model.CartItem
import com.obvador.platform.view.checkout.cart.model.CartListItem

/**
 * Maps a [CartItem] model object to a [CartListItem.CartLine] object.
 *
 */
class DomainToUiCartItemMapper : Mapper<CartListItem.CartLine, CartItem> {

    /**
     * isEditMode is always false here and is the only field not taken from the cart item, so every
     * line leaves this mapper out of edit mode.
     */
    override fun map(origin: CartItem): CartListItem.CartLine = with(origin) {
        CartListItem.CartLine(
            id = id,
            isEditMode = false,
            productId = productId,
            listingId = listingId,
            brand = brand,
            color = color,
            isInStock = isInStock,
            title = title,
            thumbnailUrl = thumbnailUrl,
            quantity = quantity,
            price = price,
            total = total,
            variantName = variantName,
            variantId = variantId,
            promotions = promotions,
            customData = customData
        )
    }
}
