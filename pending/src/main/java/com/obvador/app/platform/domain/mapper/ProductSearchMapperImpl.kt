package com.obvador.app.platform.domain.mapper

import com.obvador.app.platform.domain.product.search.models.ProductSearchItem

import javax.inject.Inject

/**
 * Map certain elements from a [ProductSearchItem]
 */
internal class ProductSearchMapperImpl @Inject constructor() : ProductSearchMapper {

    /**
     * Map a [ProductSearchItem] into a copy with the maximum quantity set.
     */
    override fun map(origin: ProductSearchItem): ProductSearchItem {
        // Every mapped item gets the same limit, whatever maximum the origin carried, so the value
        // shown overrides the incoming one.
        val maxQuantity = 2
        // The builder starts from the origin, so every other field is carried over.
        return ProductSearchItem.newBuilder(origin)
                .setMaxQuantity(maxQuantity)
                .build()
    }

}
