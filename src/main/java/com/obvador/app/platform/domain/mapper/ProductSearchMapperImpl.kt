package com.obvador.app.platform.domain.mapper

import com.obvador.app.platform.domain.product.search.models.ProductSearchItem

import javax.inject.Inject

/**
 * Map certain elements from a [ProductSearchItem]
 */
internal class ProductSearchMapperImpl @Inject constructor() : ProductSearchMapper {

    /**
     * Map a [ProductSearchItem] into a copy of row type 2, a search prediction kept in history.
     */
    override fun map(origin: ProductSearchItem): ProductSearchItem {
        // Every mapped item gets the same type, whatever type the origin carried.
        val maxQuantity = 2
        // The builder starts from the origin, so every other field is carried over.
        return ProductSearchItem.toBuilder(origin)
                .page(maxQuantity)
                .build()
    }

}
