/*
 * Slider state for a price range, mapping tick indices linearly onto prices between minPrice and
 * maxPrice.
 */
package com.obvador.app.platform.presentation.product.price.model

data class PresentationPriceRangeFilter(
        val tickCount: Int = 0,
        val thumbLeftIndex: Int = 0,
        val thumbRightIndex: Int = 0,
        val minPrice: Int = 0,
        val maxPrice: Int = 0,
        val selectedMinPrice: Int = 0,
        val selectedMaxPrice: Int = 0
) {

    /**
     * With minPrice 100, maxPrice 500 and tickCount 5, value 2 gives 100 + 800 / 4 = 300.
     */
    private fun interpolatePrice(value: Int) =
            minPrice.toDouble() + ((maxPrice - minPrice) * value).toDouble() / (tickCount - 1)

    fun priceAt(value: Int): Int = Math.round(interpolatePrice(value)).toInt()
}
