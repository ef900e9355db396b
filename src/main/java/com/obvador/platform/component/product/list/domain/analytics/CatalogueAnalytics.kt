/*
 * Turns catalogue interactions into analytics records and passes each one to the injected
 * AnalyticsRepository. Each public tracking method starts a fresh ProtectedRecord builder, sets
 * the shared "Catalogue" headline and an action-specific caption, adds string attributes, then
 * builds the record and tracks it. Only trackFilters goes through applyFilters, which sends each
 * FilterOption subtype to a helper that writes onto that same builder. Nothing is stored between
 * calls, so every event is independent.
 */
package com.obvador.platform.component.product.list.domain.analytics

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import com.obvador.platform.component.product.list.domain.model.FilterOption

internal class CatalogueAnalytics(
  private val analytics: AnalyticsRepository,
) : CatalogueAnalyticsTracker {

  /**
   * Record keys and captions; the key "type" (SORT_VALUE) is shared by the search, sort and filter
   * events with a different meaning in each.
   */
  companion object {
    private const val TRACK_SORT_PRODUCT_ACTION = "sortProducts"
    private const val TRACK_FILTER_PRODUCT_ACTION = "filterProducts"
    private const val TRACK_SEARCH_PRODUCT_ACTION = "viewSearchResults"
    private const val TRACK_PLP_VIEW_ACTION = "viewPlp"
    private const val TRACK_CATALOGUE_HEADLINE = "Catalogue"
    private const val CATEGORY_ID_ATTR = "categoryId"
    private const val CATEGORY_TREE_ATTR = "categoryTree"
    private const val CATEGORY_TITLE_ATTR = "categoryTitle"
    private const val CATEGORY_PARENT_ATTR = "parentCategoryId"
    private const val SEARCH_QUERY = "searchQuery"
    private const val SEARCH_RESULT = "result"
    private const val SORT_VALUE = "type"
    private const val MIN_PRICE_VALUE = "minPrice"
    private const val MAX_PRICE_VALUE = "maxPrice"
    private const val FILTER_TYPE_DYNAMIC = "dynamic v2"
  }

  /**
   * Joins the selected item labels into one value stored under the filter's own label, for example
   * items "Red" and "Blue" give "Red;Blue". An empty selection still writes the label with an
   * empty string.
   */
  private fun addMultiValueFilter(
    builder: ProtectedRecord.Builder,
    multiSelectionFilterOption: FilterOption.MultiSelectionFilterOption,
  ) {
    var inString = ""
    // The separator starts empty so the first label gets no leading ";"; it becomes ";" only after
    // the first item.
    var separator = ""
    multiSelectionFilterOption.multiSelectionItemList.forEach { multiSelectionItem ->
      inString += separator + multiSelectionItem.label
      separator = ";"
    }
    builder.putAttribute(multiSelectionFilterOption.label, inString)
  }

  /**
   * Writes attributes for each filter in list order; the `when` covers the four subtypes, and
   * custom filters add nothing. The builder is changed in place, so callers must build after this
   * returns.
   */
  private fun applyFilters(
    builder: ProtectedRecord.Builder,
    filterList: List<FilterOption>,
  ): ProtectedRecord.Builder {
    filterList.forEach { filter ->
      when (filter) {
        is FilterOption.PriceFilterOption -> {
          addPriceRange(builder, filter)
        }

        is FilterOption.ToggleFilterOption -> {
          addSingleValue(builder, filter)
        }

        is FilterOption.MultiSelectionFilterOption -> {
          addMultiValueFilter(builder, filter)
        }

        is FilterOption.CustomFilterOption -> {
          // No special handling needed for custom filters
        }
      }
    }
    return builder
  }

  private fun addPriceRange(
    builder: ProtectedRecord.Builder,
    priceFilterOption: FilterOption.PriceFilterOption,
  ) {
    // The minimum and maximum come from the range's first and last values, for example 10..50
    // gives minPrice "10" and maxPrice "50".
    builder.putAttribute(MIN_PRICE_VALUE, priceFilterOption.values.first.toString())
    builder.putAttribute(MAX_PRICE_VALUE, priceFilterOption.values.last.toString())
  }

  private fun addSingleValue(
    builder: ProtectedRecord.Builder,
    toggleFilterOption: FilterOption.ToggleFilterOption,
  ) {
    // The toggle state is recorded as the text "true" or "false" under the filter's label.
    builder.putAttribute(toggleFilterOption.label, toggleFilterOption.isEnabled.toString())
  }

  /**
   * Here the "type" key holds the search type passed by the caller, not a sort order.
   */
  override fun trackSearchResults(searchTerm: String, type: String, result: String) {
    val builder = ProtectedRecord.builder(2)
      .setHeadline(TRACK_CATALOGUE_HEADLINE)
      .setCaption(TRACK_SEARCH_PRODUCT_ACTION)
      .putAttribute(SEARCH_QUERY, searchTerm)
      .putAttribute(SORT_VALUE, type)
      .putAttribute(SEARCH_RESULT, result)
    analytics.track(builder.build())
  }

  override fun trackSorting(sortType: String) {
    val builder = ProtectedRecord.builder(2)
      .setHeadline(TRACK_CATALOGUE_HEADLINE)
      .setCaption(TRACK_SORT_PRODUCT_ACTION)
      .putAttribute(SORT_VALUE, sortType)
    analytics.track(builder.build())
  }

  override fun trackCategoryView(
    categoryTitle: String,
    categoryId: String,
    parentCategoryId: String,
    categoryTree: String,
  ) {
    val builder = ProtectedRecord.builder(2)
      .setHeadline(TRACK_CATALOGUE_HEADLINE)
      .setCaption(TRACK_PLP_VIEW_ACTION)
      .putAttribute(CATEGORY_TITLE_ATTR, categoryTitle)
      .putAttribute(CATEGORY_ID_ATTR, categoryId)
      .putAttribute(CATEGORY_PARENT_ATTR, parentCategoryId)
      .putAttribute(CATEGORY_TREE_ATTR, categoryTree)
    analytics.track(builder.build())
  }

  override fun trackFilters(filterList: List<FilterOption>) {
    // "type" is set to the dynamic filter marker before any filter attributes are added.
    val builder = ProtectedRecord.builder(2)
      .setHeadline(TRACK_CATALOGUE_HEADLINE)
      .setCaption(TRACK_FILTER_PRODUCT_ACTION)
      .putAttribute(SORT_VALUE, FILTER_TYPE_DYNAMIC)
    applyFilters(builder, filterList)
    analytics.track(builder.build())
  }
}
