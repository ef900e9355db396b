/*
 * Builds the price map shown for the chosen variant and never reads the variant list it is given.
 * mapPrices first rejects a variant whose first price is already a custom price, then
 * mapVariantPrices looks only at the first entry of that variant's price map. A special price with
 * a nonzero was value becomes a one-entry map holding a custom price under the first key. Any
 * other price returns the variant's own map unchanged.
 */
package com.obvador.app.client.view.product.detail.mapper

import com.obvador.app.platform.domain.models.Price
import com.obvador.app.platform.domain.models.PriceRange
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant

class ProductDetailPriceMapper : PriceMapper {
    override fun mapPrices(
        variants: List<ProductDetailVariant>,
        selectedVariant: ProductDetailVariant
    ): Map<String, Price.SimplePrice> {
        // first() throws on an empty price map, so the chosen variant must carry at least one
        // price.
        with(selectedVariant.prices.values.first()) {
            require(this !is Price.SimplePrice.CustomPrice) { "Only Regular and Special prices allowed got: $this" }
        }
        return mapVariantPrices(selectedVariant)
    }

    // A special price is turned into a custom price with a was-price range; without one the prices stay as they are.
    private fun mapVariantPrices(selectedVariant: ProductDetailVariant): Map<String, Price.SimplePrice> {
        // A was value of 0.0 counts as no special price, so a special price whose was is 0.0
        // returns the unchanged map.
        val minimumPrice = if (selectedVariant.prices.values.first() is Price.SimplePrice.SpecialPrice) {
            (selectedVariant.prices.values.first() as Price.SimplePrice.SpecialPrice).was
        } else {
            0.0f
        }
        val priceToPay = if (selectedVariant.prices.values.first() is Price.SimplePrice.SpecialPrice) {
            (selectedVariant.prices.values.first() as Price.SimplePrice.SpecialPrice).now
        } else {
            (selectedVariant.prices.values.first() as Price.SimplePrice.RegularPrice).priceToPay
        }

        return if (minimumPrice == 0.0f) {
            allPrices(selectedVariant)
        } else {
            buildPriceMap(priceToPay, minimumPrice, selectedVariant)
        }
    }

    private fun allPrices(selectedVariant: ProductDetailVariant) = selectedVariant.prices

    private fun buildPriceMap(
        priceToPay: Float,
        minimumPrice: Float,
        selectedVariant: ProductDetailVariant
    ): Map<String, Price.SimplePrice> {
        val priceRange = createPriceRange(priceToPay, minimumPrice)
        // Only the first key is kept and any other entries are dropped. For example, now 19.99 and
        // was 29.99 give CustomPrice(19.99) with a range of 19.99 to 19.99 and a was range of
        // 29.99 to 29.99.
        return mapOf(selectedVariant.prices.keys.first() to Price.SimplePrice.CustomPrice(priceToPay, priceRange))
    }

    /**
     * Both ranges collapse to a single point because one variant supplies exactly one now price
     * and one was price.
     */
    private fun createPriceRange(nowPrice: Float, minimumWasPriceRange: Float): Price.RangePrice.SpecialRangePrice {
        val priceRange = PriceRange(nowPrice, nowPrice)
        val wasPriceRange = PriceRange(minimumWasPriceRange, minimumWasPriceRange)
        return Price.RangePrice.SpecialRangePrice(priceRange, wasPriceRange)
    }
}
