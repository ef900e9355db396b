/*
 * Holds one selectable variant of a product, with its images, optional video, stock, a main price
 * and a map of further prices by key.
 */
package com.obvador.platform.component.product.detail.domain.model

import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.component.product.selection.domain.model.ProductStock
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct

data class ProductDetailVariant(
    override val id: String,
    override val listingId: String,
    override val name: String,
    override val formsIds: List<String>,
    val images: List<String>,
    val videoUrl: String?,
    val prices: Map<String, Price.SimplePrice>,
    override val price: Price.SimplePrice,
    override val stock: ProductStock,
    val customData: Any?,
) : SelectableProduct {
    /**
     * An empty companion object, which extension functions can still be declared on.
     */
    companion object;
}
