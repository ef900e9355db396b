/*
 * Reshapes a selected variant's price map so it can show a range across all of a product's
 * variants. mapPrices rejects a custom price. computePriceRanges then takes the lowest and highest
 * now and was prices over every variant and every currency key, and picks one of three builders.
 * Each builder returns either the selected prices unchanged or a one-entry map under the first
 * currency key. That entry holds a CustomPrice with a regular or special range.
 */
package com.obvador.app.client.view.product.detail.mapper

import com.obvador.app.platform.domain.models.PriceRange
import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant

class VariantPriceMapper : SelectedPricesMapper {
    private fun hasSinglePrices(
        minimumNowPriceRange: Float,
        maximumNowPriceRange: Float,
        minimumWasPriceRange: Float,
        maximumWasPriceRange: Float
    ): Boolean {
        return minimumNowPriceRange == maximumNowPriceRange &&
            minimumWasPriceRange == maximumWasPriceRange
    }

    /**
     * The was range ends at the larger of the highest now price and the lowest was price. For
     * example, now 10 to 15 with was 20 gives was 20 to 20, and now 10 to 30 gives was 20 to 30.
     */
    private fun toNowPriceRange(
        minimumNowPriceRange: Float,
        maximumNowPriceRange: Float,
        minimumWasPriceRange: Float
    ): Price.RangePrice.SpecialRangePrice {
        return Price.RangePrice.SpecialRangePrice(
            nowPriceRange = PriceRange(minimumNowPriceRange, maximumNowPriceRange),
            wasPriceRange = PriceRange(
                minimumWasPriceRange,
                if (maximumNowPriceRange < minimumWasPriceRange) minimumWasPriceRange
                else maximumNowPriceRange
            )
        )
    }

    private fun toWasPriceRange(
        minimumNowPriceRange: Float,
        maximumNowPriceRange: Float,
        minimumWasPriceRange: Float,
        maximumWasPriceRange: Float
    ): Price.RangePrice.SpecialRangePrice {
        return Price.RangePrice.SpecialRangePrice(
            nowPriceRange = PriceRange(minimumNowPriceRange, maximumNowPriceRange),
            wasPriceRange = PriceRange(minimumWasPriceRange, maximumWasPriceRange)
        )
    }

    private fun buildNowOnlyMap(
        minimumNowPriceRange: Float,
        maximumNowPriceRange: Float,
        minimumWasPriceRange: Float,
        selectedVariant: ProductDetailVariant
    ): Map<String, Price.SimplePrice> {
        // The custom price keeps the selected variant's first priceToPay, not the lowest now
        // price.
        val priceRange = toNowPriceRange(minimumNowPriceRange, maximumNowPriceRange, minimumWasPriceRange)
        return mapOf(
            selectedVariant.prices.keys.first() to Price.SimplePrice.CustomPrice(
                selectedVariant.prices.values.first().priceToPay,
                priceRange
            )
        )
    }

    /**
     * Reached when neither earlier shape applies. For example, special now 10 was 20 and now 12
     * was 30 give CustomPrice(10) with now 10 to 12 and was 20 to 30.
     */
    private fun buildRangeMap(
        minimumNowPriceRange: Float,
        maximumNowPriceRange: Float,
        minimumWasPriceRange: Float,
        maximumWasPriceRange: Float,
        selectedVariant: ProductDetailVariant
    ): Map<String, Price.SimplePrice> {
        // Equal now bounds and equal was bounds leave no range; for example, every variant at now
        // 10 was 20 returns the selected prices unchanged.
        return if (hasSinglePrices(
                minimumNowPriceRange,
                maximumNowPriceRange,
                minimumWasPriceRange,
                maximumWasPriceRange)
        ) {
            selectedVariant.prices
        } else {
            val priceRange = toWasPriceRange(
                minimumNowPriceRange, maximumNowPriceRange, minimumWasPriceRange, maximumWasPriceRange)
            mapOf(
                (selectedVariant.prices.keys.first() to (Price.SimplePrice.CustomPrice(minimumNowPriceRange, priceRange)))
            )
        }
    }

    private fun buildSinglePriceMap(
        minimumPrice: Float,
        maximumPrice: Float,
        selectedVariant: ProductDetailVariant
    ): Map<String, Price.SimplePrice> {
        // For example, regular prices 10 and 15 give CustomPrice(10) with a regular range of 10 to
        // 15.
        return if (minimumPrice == maximumPrice) {
            selectedVariant.prices
        } else {
            val priceRange = Price.RangePrice.RegularRangePrice(
                priceRange = PriceRange(minimumPrice, maximumPrice)
            )
            mapOf(
                (selectedVariant.prices.keys.first() to (Price.SimplePrice.CustomPrice(minimumPrice, priceRange)))
            )
        }
    }

    // Chooses the price shape from the was/now extremes across all variants.
    private fun computePriceRanges(
        variants: List<ProductDetailVariant>,
        selectedVariant: ProductDetailVariant
    ): Map<String, Price.SimplePrice> {
        // Regular prices count as 0, so wasMaximum is 0 only when no variant has a special price.
        val wasMaximum = variants.maxOf { v -> v.prices.values.maxOf { (it as? Price.SimplePrice.SpecialPrice)?.was ?: 0f } }
        // Regular prices count as wasMaximum, so they never lower the minimum; with no special
        // prices both are 0.
        val wasMinimum = variants.minOf { v -> v.prices.values.minOf { (it as? Price.SimplePrice.SpecialPrice)?.was ?: wasMaximum } }
        // Each price must be special or regular, because the cast throws on any other type. An
        // empty variant list or price map makes maxOf and minOf throw.
        val nowMinimum = variants.minOf { v -> v.prices.values.minOf { (it as? Price.SimplePrice.SpecialPrice)?.now ?: (it as Price.SimplePrice.RegularPrice).price } }
        val nowMaximum = variants.maxOf { v -> v.prices.values.maxOf { (it as? Price.SimplePrice.SpecialPrice)?.now ?: (it as Price.SimplePrice.RegularPrice).price } }

        // The single-price shape is used when the highest and lowest was equal the highest and
        // lowest now, or when no variant has a was price.
        return if (wasMaximum == nowMaximum && wasMinimum == nowMinimum || (wasMaximum == 0f && wasMinimum == 0f)) {
            buildSinglePriceMap(nowMinimum, nowMaximum, selectedVariant)
        } else if (wasMaximum == nowMaximum || wasMinimum == wasMaximum && nowMinimum != nowMaximum) {
            buildNowOnlyMap(nowMinimum, nowMaximum, wasMinimum, selectedVariant)
        } else buildRangeMap(nowMinimum, nowMaximum, wasMinimum, wasMaximum, selectedVariant)
    }

    override fun mapPrices(
        variants: List<ProductDetailVariant>,
        selectedVariant: ProductDetailVariant
    ): Map<String, Price.SimplePrice> {
        // Only the selected variant's first price is checked, and an empty map makes first()
        // throw.
        val sampleVariant = selectedVariant.prices.values.first()

        return when {
            sampleVariant is Price.SimplePrice.CustomPrice -> throw IllegalArgumentException(
                "Only Regular and Special prices allowed got: $sampleVariant"
            )
            else -> computePriceRanges(variants, selectedVariant)
        }
    }
}
