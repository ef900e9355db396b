/*
 * Describes one selectable variant with its form ids, stock and simple price.
 */
package com.obvador.platform.component.product.selection.domain.model

import com.obvador.app.platform.domain.models.Price

interface SelectableProduct {

    val id: String
    val listingId: String
    val name: String
    val formsIds: List<String>
    val stock: ProductStock
    val price: Price.SimplePrice
}
