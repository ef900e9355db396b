/*
 * A mutable product-filter model for Moshi that holds lists of available brands, categories,
 * colours, sizes, styles, ratings, prices and refinements beside their selected counterparts and a
 * keyword, with every field nullable.
 */
package com.obvador.app.platform.data.network.api.product.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * [NetworkFilter] is the network model of a product filter.
 *
 */
@Keep
@JsonClass(generateAdapter = true)
open class NetworkFilter {

    var brands: List<String>? = null

    var cacheIdentifier: String? = null

    var categories: List<NetworkFilterCategory>? = null

    var colourFilters: List<NetworkFilterColour>? = null

    var colourValues: List<String>? = null

    var colours: List<String>? = null

    var ids: List<Int>? = null

    var keyword: String? = null

    var prices: List<Double>? = null

    var ratings: List<Int>? = null

    var refinements: List<NetworkRefinement>? = null

    var selectedBrands: List<String>? = null

    var selectedCategories: List<String>? = null

    var selectedColors: List<String>? = null

    var selectedRatings: List<Int>? = null

    var selectedRefinements: List<NetworkRefinement>? = null

    var selectedSizes: List<String>? = null

    var selectedStyles: List<String>? = null

    var sizeFilters: List<NetworkFilterSize>? = null

    var sizeValues: List<String>? = null

    var sizes: List<String>? = null

    var styles: List<String>? = null

    /**
     * Unlike the other fields, the category ID and the two selected price bounds start at 0 rather
     * than null, so an instance that has not been filled in reports 0 for them.
     */
    var categoryId: Int? = 0

    var selectedMinPrice: Int? = 0

    var selectedMaxPrice: Int? = 0
}
