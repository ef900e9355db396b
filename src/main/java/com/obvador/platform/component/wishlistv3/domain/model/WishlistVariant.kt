package com.obvador.platform.component.wishlistv3.domain.model

import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.component.product.selection.domain.model.ProductStock
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct

/**
 * A variant wishlist item.
 *
 * @property id The item ID of the variant.
 * @property listingId The listing ID of the listing that holds this product.
 * @property formsIds A list of form IDs.
 * @property stock The stock of the item in listing.
 * @property images A list of image URLs.
 * @property name The variant name of the product.
 * @property price The price of the variant in wishlist.
 * @property customData Client-specific custom data.
 * @constructor Returns a new [WishlistVariant].
 */
public data class WishlistVariant(
    public override val id: String,
    public override val listingId: String,
    public override val formsIds: List<String>,
    public override val stock: ProductStock,
    public val images: List<String>,
    public override val name: String,
    public override val price: Price.SimplePrice,
    public val customData: Any?
) : SelectableProduct {
    /**
     * This empty companion object exists so other files can declare extensions on
     * WishlistVariant.Companion, such as builders or sample values, without editing this class.
     * Removing it breaks every such extension at compile time, even though nothing here refers to
     * it.
     */
    public companion object
}
