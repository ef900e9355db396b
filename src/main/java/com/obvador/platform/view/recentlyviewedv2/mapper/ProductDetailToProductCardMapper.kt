package com.obvador.platform.view.recentlyviewedv2.mapper

import com.obvador.app.platform.domain.interactor.prices.CalculatePrice
import com.obvador.app.platform.domain.models.Price
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.model.StockStatus
import com.obvador.platform.uicomponents.productcard.model.ProductCard

/**
 * Maps a [ProductDetail] to the [ProductCard] shown in the recently viewed carousel.
 * @param getPricing calculator to adapt the simple prices - listing specific - to the complete calculated price.
 */
internal class ProductDetailToProductCardMapper(private val getPricing: CalculatePrice) :
    Mapper<ProductCard, ProductDetail> {

    /**
     * Keeps only the prices of variants on the given listing, so the card price ignores other
     * listings; the list is empty when none match.
     */
    private fun ProductDetail.filterByListingId(defaultListingId: String): List<Price.SimplePrice> = this.variants
        .filter { it.listingId == defaultListingId }
        .map { it.price }

    /**
     * @return StockStatus of the current [ProductDetail]
     */
    private fun ProductDetail.stockStatus(): StockStatus {
        // Also true when there are no variants, so an empty product is reported as OutOfStock.
        if (this.variants.firstOrNull { it.stock.stockType != StockStatus.OutOfStock } == null) {
            return StockStatus.OutOfStock
        }

        // LowOnStock when every variant is LowOnStock or OutOfStock.
        if (this.variants.firstOrNull {
                it.stock.stockType != StockStatus.LowOnStock && it.stock.stockType != StockStatus.OutOfStock
            } == null) {
            return StockStatus.LowOnStock
        }

        // Reached when at least one variant is neither OutOfStock nor LowOnStock.
        return StockStatus.InStock
    }

    // region mapper
    override fun map(origin: ProductDetail): ProductCard = origin.defaultVariant.let { variant ->
        ProductCard(
            productId = origin.id,
            listingId = variant.listingId,
            // only one image is needed
            images = if (variant.images.isEmpty()) variant.images else variant.images.subList(0, 1),
            brand = origin.brand.ifEmpty { null },
            name = variant.name,
            pricing = getPricing.calculatePrice(origin.filterByListingId(variant.listingId)),
            badge = origin.badges.getOrNull(0),
            stockType = origin.stockStatus(),
            customData = origin.customData
        )
    }
}
