package com.obvador.platform.component.product.list.domain.analytics

import com.obvador.platform.component.product.list.domain.model.FilterOption

/**
 * Analytics tracker interface for catalogue-related user interactions.
 *
 * This interface defines methods for tracking various user behaviors
 * such as searches, sorting, filtering and category views within the catalogue.
 */
interface CatalogueAnalyticsTracker {

  /**
   * Tracks search results analytics event.
   *
   * @param searchTerm The search term entered by the user
   * @param type The type of search performed
   * @param result The search result summary
   */
  fun trackSearchResults(searchTerm: String, type: String, result: String)

  /**
   * Tracks sorting options applied by the user.
   *
   * @param sortType The type of sorting applied
   */
  fun trackSorting(sortType: String)

  /**
   * Tracks category view analytics event.
   *
   * @param categoryTitle The title of the category viewed
   * @param categoryId The category identifier
   * @param parentCategoryId The parent category identifier
   * @param categoryTree The full category tree path
   */
  fun trackCategoryView(
    categoryTitle: String,
    categoryId: String,
    parentCategoryId: String,
    categoryTree: String,
  )

  /**
   * Tracks filter applications on the product list.
   *
   * @param filterList The list of filter options applied
   */
  fun trackFilters(filterList: List<FilterOption>)
}
