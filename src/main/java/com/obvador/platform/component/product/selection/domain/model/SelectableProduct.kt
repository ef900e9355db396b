package com.obvador.platform.component.product.selection.domain.model

import com.obvador.app.platform.domain.models.Price

/**
 * A variant that a full form selection resolves to.
 */
interface SelectableProduct {

    val id: String
    val name: String
    val images: List<String>
    val stock: ProductStock
    val productCode: String
    val price: Price.SimplePrice
}
