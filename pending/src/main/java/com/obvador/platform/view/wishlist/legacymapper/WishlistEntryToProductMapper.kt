/*
 * Converts a wishlist item into the shared Product model so wishlist entries can reach code that
 * works with products. Scalar fields are copied directly, prices are regrouped into a
 * ProductPrice, and the size list is handed to the injected list mapper.
 */
package com.obvador.platform.view.wishlist.legacymapper

import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.domain.product.models.ProductPrice
import com.obvador.app.platform.domain.product.models.ProductSize
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlist.domain.model.WishlistItem
import com.obvador.platform.component.wishlist.domain.model.WishlistItemSize

/**
 * The injected mapper owns the whole size-list conversion, so rules for individual sizes live
 * there, not in this class.
 */
class WishlistEntryToProductMapper(
    private val wishlistItemSizeToProductSizeListMapper: Mapper<List<ProductSize>, List<WishlistItemSize>>
) : Mapper<Product, WishlistItem> {

    /**
     * Builds a new Product on every call with no caching; the integer id is derived from
     * platformProductId with toInt().
     */
    override fun map(origin: WishlistItem): Product =
        Product(
            id = origin.platformProductId.toInt(),
            name = origin.title,
            brand = origin.brand,
            thumbnail = origin.thumbnail,
            productPrice = ProductPrice(
                fullPrice = origin.price.activePrice,
                specialPrice = origin.price.price
            ),
            relatedProductInfo1 = origin.relatedProductIDs,
            relatedProductInfo2 = origin.relatedExternalProductIDs,
            clientProductId = origin.clientProductId,
            platformProductId = origin.productId,
            inStock = origin.isInStock,
            sizes = wishlistItemSizeToProductSizeListMapper.map(origin.sizeList)
        )
}
