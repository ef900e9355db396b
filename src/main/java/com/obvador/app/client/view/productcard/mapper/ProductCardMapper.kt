package com.obvador.app.client.view.productcard.mapper

import com.obvador.app.client.util.filterInStock
import com.obvador.app.client.view.liveselling.interactor.PriceRangeResolver
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.models.Price
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant
import com.obvador.platform.component.product.selection.domain.model.ProductWithVariants
import com.obvador.platform.model.StockStatus
import com.obvador.platform.uicomponents.productcard.model.ProductCard

internal class ProductCardMapper(
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val getPricing: PriceRangeResolver
) : Mapper<ProductCard, ProductDetail> {

    /**
     * Collect the simple prices from the variant list, associated to the current country
     */
    private fun List<ProductDetailVariant>.collectPricing(): List<Price.SimplePrice> {
        return this.mapNotNull {
            // The country code is read per variant; a variant with no price for it, or a null
            // entry, is dropped, and a non-null price that is not a SimplePrice throws
            // ClassCastException.
            it.prices[getCurrentCountryConfig.getCurrentCountryConfig().currencyCode] as Price.SimplePrice?
        }
    }

    /**
     * Get the products pricing based on the stock availability
     */
    private fun List<ProductDetailVariant>.pricingOfVariants(): List<Price.SimplePrice> {
        // Only in-stock variants feed the price, so an all out-of-stock product resolves from an
        // empty list.
        return this.filterInStock().collectPricing()
    }

    /**
     * Get stock status: out of stock when every variant is out of stock, low on stock when every
     * variant is low on stock or out of stock, otherwise in stock.
     */
    private fun ProductDetail.stockStatus(): StockStatus {
        return when {
            // Any variant not out of stock rules out OutOfStock; an empty variant list therefore
            // gives OutOfStock.
            variants.firstOrNull { it.stock.stockType != StockStatus.OutOfStock } != null -> {
                // With at least one available variant, LowOnStock when every variant is low or
                // out of stock.
                when (variants.firstOrNull {
                    it.stock.stockType != StockStatus.LowOnStock && it.stock.stockType != StockStatus.OutOfStock
                }) {
                    null -> StockStatus.LowOnStock
                    else -> StockStatus.InStock
                }
            }
            else -> StockStatus.OutOfStock
        }
    }

    /**
     * Get the image urls
     * Product list only needs the first image.
     */
    private fun imageUrls(defaultVariant: ProductDetailVariant): List<String> {
        val variantImages = defaultVariant.images

        // Both branches read the same list; a non-empty list is cut to its first image, an empty
        // one stays empty.
        val mainVariantImages = if (variantImages.isEmpty()) defaultVariant.images else defaultVariant.images.subList(0, 1)

        return mainVariantImages.map { zoomImageUrl(it) }
    }

    private fun zoomImageUrl(imageUrl: String?): String {
        // A null url becomes an empty string rather than a bare zoom suffix, so the list keeps one
        // entry per image.
        return if (imageUrl != null) imageUrl + "?\$pdp_hero_zoom\$" else ""
    }

    override fun map(origin: ProductDetail): ProductCard {
        // The cast throws if the product detail is not a ProductWithVariants; defaultVariant comes
        // from that selection.
        return with(origin as ProductWithVariants<ProductDetailVariant>) {
            ProductCard(
                productId = origin.id,
                listingId = defaultVariant.listingId,
                images = imageUrls(defaultVariant),
                brand = origin.brand.takeIf { it.isNotEmpty() },
                name = defaultVariant.name,
                stockType = origin.stockStatus(),
                badge = origin.badges.getOrNull(0),
                customData = origin.customData,
                pricing = getPricing.resolvePrice(origin.variants.pricingOfVariants())
            )
        }
    }
}
