/*
 * Converts a cart line into the product card model used for display. The card gets a single image
 * and no pricing. Its stock status comes from isInStock, and its badge is the first promotion's
 * message, or null when there are no promotions. Up to two labelled attributes are built from
 * color and variant name, with localized labels from Resources.
 */
package com.obvador.platform.view.checkout.cart.mapper

import android.content.res.Resources
import com.obvador.app.platform.mapper.Mapper
import com.obvador.cart.R
import com.obvador.platform.model.StockStatus
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.uicomponents.productcard.model.ProductCardForm
import com.obvador.platform.view.checkout.cart.model.CartListItem

/**
 * Maps a [CartListItem] to an [ProductCard] element.
 */
class CartItemToProductCardMapper(private val resources: Resources) :
    Mapper<ProductCard, CartListItem.CartLine> {

    /**
     * Blank values are skipped. A line with a blank color and a variant "M" yields only the size
     * entry. With both blank the list is empty.
     */
    private fun CartListItem.CartLine.createAttributes(): List<ProductCardForm> {
        val attributes = mutableListOf<ProductCardForm>().apply {
            if (color.isNotBlank()) {
                add(ProductCardForm(resources.getString(R.string.cart_form_color), color))
            }

            if (variantName.isNotBlank()) {
                add(ProductCardForm(resources.getString(R.string.cart_form_size), variantName))
            }
        }
        return attributes
    }

    override fun map(origin: CartListItem.CartLine): ProductCard = with(origin) {
        ProductCard(
            productId = productId,
            listingId = listingId,
            images = listOf(thumbnailUrl),
            brand = brand,
            name = title,
            pricing = null,
            stockType = if (isInStock) StockStatus.InStock else StockStatus.OutOfStock,
            badge = promotions.firstOrNull()?.message,
            selectedForms = createAttributes(),
            customData = customData
        )
    }
}
