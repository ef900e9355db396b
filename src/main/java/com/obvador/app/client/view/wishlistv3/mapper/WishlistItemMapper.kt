/*
 * Wraps another ProductCard mapper: the delegate builds the card from a WishlistItem, then the
 * card is copied with any selected form named "colour" renamed to the localised wishlist_colour
 * string.
 */
package com.obvador.app.client.view.wishlistv3.mapper

import android.content.Context
import com.boxlunch.android.R
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.uicomponents.productcard.model.ProductCardForm
import com.obvador.platform.view.wishlistv3.model.WishlistEntry.WishlistItem

class WishlistItemMapper(
    private val delegate: Mapper<ProductCard, WishlistItem>,
    private val context: Context
) : Mapper<ProductCard, WishlistItem> {

    override fun map(origin: WishlistItem): ProductCard {
        val productCard = delegate.map(origin)
        return productCard.copy(selectedForms = productCard.selectedForms.localiseColourLabels())
    }

    /**
     * The match is exact and case-sensitive, so a form named "Colour" keeps its name; other forms
     * pass through unchanged and in their original order.
     */
    private fun List<ProductCardForm>.localiseColourLabels() =
        map { if (it.name == "colour".lowercase()) it.copy(name = context.getString(R.string.wishlist_colour)) else it }

    private companion object
}
