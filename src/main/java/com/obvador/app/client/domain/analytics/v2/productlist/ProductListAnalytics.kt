/*
 * Builds catalogue analytics events for search results, sorting, category page views and applied
 * filters, and passes each one to AnalyticsRepository.track. Every event is a ProtectedRecord
 * built with builder(2), the headline "Catalogue", a caption naming the action and string
 * attributes. trackFilters turns a mixed list of filter options into attributes, and a private
 * builder extension handles each kind of option.
 */
package com.obvador.app.client.domain.analytics.v2.productlist

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import com.obvador.platform.component.product.list.domain.analytics.CatalogueAnalyticsTracker
import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.component.product.list.domain.model.FilterOption.PriceFilterOption
import com.obvador.platform.component.product.list.domain.model.FilterOption.MultiSelectionFilterOption as SelectionFilterOption
import com.obvador.platform.component.product.list.domain.model.FilterOption.ToggleFilterOption

class ProductListAnalytics(private val analytics: AnalyticsRepository): CatalogueAnalyticsTracker {

    companion object {
        const val MAX_FILTER_COUNT = 8
    }

    override fun trackSearchResults(searchTerm: String, type: String, result: String) {
        analytics.track(ProtectedRecord.builder(2)
            .setHeadline("Catalogue")
            .setCaption("viewSearchResults")
                .putAttribute("searchQuery", searchTerm)
                .putAttribute("type", type)
                .putAttribute("result", result)
            .build())
    }

    override fun trackSorting(sortType: String) {
        analytics.track(ProtectedRecord.builder(2)
            .setHeadline("Catalogue")
            .setCaption("sortProducts")
            .putAttribute("type", sortType)
            .build())
    }

    override fun trackCategoryView(
            categoryTitle: String,
            categoryId: String,
            parentCategoryId: String,
            categoryTree: String
    ) {
        analytics.track(ProtectedRecord.builder(2)
            .setHeadline("Catalogue")
            .setCaption("viewPlp")
            .putAttribute("categoryTitle", categoryTitle)
            .putAttribute("categoryId", categoryId)
            .putAttribute("parentCategoryId", parentCategoryId)
            .putAttribute("categoryTree", categoryTree)
            .build())
    }

    /**
     * The record is fully built before it is tracked. Options of any other FilterOption subtype
     * add nothing. The index passed on is the option's position in the whole list, so numbering
     * counts every option. For example, the list [toggle, selection] gives the selection
     * "filter2".
     */
    override fun trackFilters(filterList: List<FilterOption>) {
        ProtectedRecord.builder(2)
            .setHeadline("Catalogue")
            .setCaption("filterProducts")
            .putAttribute("type", "dynamic v2")
            .apply {
                filterList.forEachIndexed { index, filterOption ->
                    when (filterOption) {
                        is SelectionFilterOption -> addMultiValueFilter(filterOption, index)
                        is ToggleFilterOption -> addSingleValueFilter(filterOption)
                        is PriceFilterOption -> addPriceRange(filterOption)
                        else -> Unit
                    }
                }
            }
            .build()
            .also { analytics.track(it) }
    }

    /**
     * Adds two attributes with the same joined item labels. For label "Colour" with items Red and
     * Blue at index 0, it adds "Colour" = "Red;Blue" and "filter1" = "Colour:Red;Blue". An empty
     * item list gives "" and "Colour:".
     */
    private fun ProtectedRecord.Builder.addMultiValueFilter(filterOption: SelectionFilterOption, index: Int) {
        putAttribute(filterOption.label, filterOption.multiSelectionItemList.joinToString(separator = ";") { it.label })
        putAttribute("filter${index + 1}",
            "${filterOption.label}:${filterOption.multiSelectionItemList.joinToString(separator = ";") { it.label }}"
        )
    }

    /**
     * Records the toggle's state under its label as the text "true" or "false".
     */
    private fun ProtectedRecord.Builder.addSingleValueFilter(filterOption: ToggleFilterOption) {
        putAttribute(filterOption.label, filterOption.isEnabled.toString())
    }

    /**
     * Takes both bounds from the option's range, so a range 10..50 gives minPrice "10…" and
     * maxPrice "50…" as formatted by toString.
     */
    private fun ProtectedRecord.Builder.addPriceRange(filterOption: PriceFilterOption) {
        putAttribute("minPrice", filterOption.values.start.toString())
        putAttribute("maxPrice", filterOption.values.endInclusive.toString())
    }
}
