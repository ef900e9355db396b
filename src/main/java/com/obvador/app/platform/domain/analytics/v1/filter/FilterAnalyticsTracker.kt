/*
 * Declares one tracking call per filter facet; the implementation records each as an "Apply
 * Filters" event captioned with the facet.
 */
package com.obvador.app.platform.domain.analytics.v1.filter

import com.obvador.app.platform.domain.product.models.FilterColour
import com.obvador.app.platform.domain.product.models.FilterSize

interface FilterAnalyticsTracker {
    /**
     * The implementation joins list items with semicolons, so an empty list yields an empty
     * description.
     */
    fun trackSelectedColours(selectedColours: List<FilterColour>)
    fun trackMinPrice(minPrice: Int)
    fun trackSelectedSizes(selectedSizes: List<FilterSize>)
    fun trackSelectedCategories(selectedCategories: List<String>)
    fun trackSelectedStyles(selectedStyles: List<String>)
    fun trackSelectedBrands(selectedBrands: List<String>)
    fun trackMaxPrice(maxPrice: Int)
}
