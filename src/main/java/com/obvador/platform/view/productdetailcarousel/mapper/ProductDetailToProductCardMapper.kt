/*
 * Turns one ProductDetail into a ProductCard for the carousel, taking id, listing, name and image
 * from the default variant and brand, badge and custom data from the product. The injected
 * CalculatePrice computes the price from the prices of variants sharing the default listing id,
 * and stock is summarised across all variants.
 */
package com.obvador.platform.view.productdetailcarousel.mapper

import com.obvador.app.platform.domain.interactor.prices.CalculatePrice
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant
import com.obvador.platform.model.StockStatus
import com.obvador.platform.uicomponents.productcard.model.ProductCard

class ProductDetailToProductCardMapper(private val getPricing: CalculatePrice) :
    Mapper<ProductCard, ProductDetail> {

    override fun map(origin: ProductDetail): ProductCard {
        // The cast throws if the default variant is not a ProductDetailVariant.
        val defaultVariant = origin.defaultVariant as ProductDetailVariant
        // Only the first image is kept, and an empty list is passed through unchanged because
        // subList(0, 1) would throw on it. An empty brand becomes null, and the badge is the first
        // one or null.
        return ProductCard(
            productId = origin.id,
            listingId = defaultVariant.listingId,
            images = if (defaultVariant.images.isEmpty()) defaultVariant.images else defaultVariant.images.subList(0, 1),
            brand = origin.brand.takeIf { it.isNotEmpty() },
            name = defaultVariant.name,
            pricing = getPricing.calculatePrice(
                pricesForListing(
                    productDetail = origin,
                    defaultListingId = defaultVariant.listingId
                )
            ),
            stockType = stockStatus(origin = origin),
            badge = origin.badges.getOrNull(0),
            customData = origin.customData
        )
    }

    /**
     * Prices keep variant order: with listing ids A, B, A and default A, two prices reach the
     * calculator, and if none match it gets an empty list.
     */
    private fun pricesForListing(productDetail: ProductDetail, defaultListingId: String) = productDetail.variants
        .filter { it.listingId == defaultListingId }
        .map { it.price }

    /**
     * Yields OutOfStock when every variant is out of stock or there are none, InStock when any
     * variant is neither low nor out, and otherwise LowOnStock; for example, OutOfStock plus
     * LowOnStock gives LowOnStock.
     */
    private fun stockStatus(origin: ProductDetail) = if (origin.variants.firstOrNull {
            it.stock.stockType != StockStatus.OutOfStock
        } != null) {
        if (origin.variants.firstOrNull {
                it.stock.stockType != StockStatus.LowOnStock && it.stock.stockType != StockStatus.OutOfStock
            } != null) {
            StockStatus.InStock
        } else {
            StockStatus.LowOnStock
        }
    } else {
        StockStatus.OutOfStock
    }
}
