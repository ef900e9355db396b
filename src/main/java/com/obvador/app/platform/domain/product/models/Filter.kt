/*
 * Describes a product query: read-only lists of available options (sizes, prices, categories,
 * colours, brands, styles, ratings, refinements) sit beside mutable selected lists and var min/max
 * prices that callers change in place, plus an optional serializable custom payload.
 * Factory.create maps each null argument to its default, and empty() hands out one shared
 * all-default instance.
 */
package com.obvador.app.platform.domain.product.models

import java.io.Serializable

/**
 * The model to apply filtering on your queries.
 */
data class Filter(
	val cacheIdentifier: String = "",
	val keyword: String = "",
	val categoryId: Int = 0,
	val ids: List<Int> = listOf(),
	val sizeFilters: List<FilterSize> = listOf(),
	val prices: List<Double> = listOf(),
	val categories: List<FilterCategory> = listOf(),
	val colourFilters: List<FilterColour> = listOf(),
	val brands: List<String> = listOf(),
	val styles: List<String> = listOf(),
	val ratings: List<Int> = listOf(),
	val selectedCategories: MutableList<String> = ArrayList(),
	val selectedSizes: MutableList<FilterSize> = ArrayList(),
	val selectedColors: MutableList<FilterColour> = ArrayList(),
	val selectedBrands: MutableList<String> = ArrayList(),
	val selectedStyles: MutableList<String> = ArrayList(),
	val selectedRatings: MutableList<Int> = ArrayList(),
	var selectedMinPrice: Int = 0,
	var selectedMaxPrice: Int = 0,
	val refinements: List<Refinement> = listOf(),
	val selectedRefinements: MutableList<Refinement> = ArrayList(),
	val custom: Serializable? = null,
) : Serializable {

	/**
	 * True only when prices holds exactly two entries; a list of 0, 1 or 3 prices gives false.
	 */
	fun hasPriceRange(): Boolean = this.prices.size == 2

	/**
	 * Use this object to create instances of Filter.
	 */
	companion object Factory {

		/**
		 * Built once with the companion; its selected lists are mutable and its min/max prices are
		 * vars, so a change made through it is seen by every later empty() caller.
		 */
		private val EMPTY: Filter = Filter()

		/**
		 * Returns the shared empty filter instance.
		 */
		fun empty(): Filter {
			// Returns the same object each time, so empty() === empty() holds.
			return EMPTY
		}

		/**
		 * Create a new filter instance.
		 */
		fun create(
			cacheIdentifier: String?,
			keyword: String?,
			categoryId: Int?,
			ids: List<Int>?,
			sizeFilters: List<FilterSize>?,
			prices: List<Double>?,
			categories: List<FilterCategory>?,
			colourFilters: List<FilterColour>?,
			brands: List<String>?,
			styles: List<String>?,
			ratings: List<Int>?,
			selectedCategories: MutableList<String>?,
			selectedSizes: MutableList<FilterSize>?,
			selectedColors: MutableList<FilterColour>?,
			selectedBrands: MutableList<String>?,
			selectedStyles: MutableList<String>?,
			selectedRatings: MutableList<Int>?,
			selectedMinPrice: Int?,
			selectedMaxPrice: Int?,
			refinements: List<Refinement>?,
			selectedRefinements: MutableList<Refinement>?,
			custom: Serializable?,
		): Filter {
			// Arguments go in by position, so reordering constructor parameters would silently
			// swap same-typed values such as selectedMinPrice and selectedMaxPrice. Non-null
			// selected lists are stored as given, so the Filter and the caller share them.
			return Filter(
				cacheIdentifier ?: "",
				keyword ?: "",
				categoryId ?: 0,
				ids ?: listOf(),
				sizeFilters ?: listOf(),
				prices ?: listOf(),
				categories ?: listOf(),
				colourFilters ?: listOf(),
				brands ?: listOf(),
				styles ?: listOf(),
				ratings ?: listOf(),
				selectedCategories ?: mutableListOf(),
				selectedSizes ?: mutableListOf(),
				selectedColors ?: mutableListOf(),
				selectedBrands ?: mutableListOf(),
				selectedStyles ?: mutableListOf(),
				selectedRatings ?: mutableListOf(),
				selectedMinPrice ?: 0,
				selectedMaxPrice ?: 0,
				refinements ?: listOf(),
				selectedRefinements ?: mutableListOf(),
				custom,
			)
		}

	}

}
