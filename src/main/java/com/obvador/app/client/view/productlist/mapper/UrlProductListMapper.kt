/*
 * Parses a product list link into search parameters. parseUrl first fixes the scheme, then reads
 * the categories parameter. Only when that parameter is present are the remaining query parameters
 * read as multi-select filters and sort read as the sort option. Without a category, the input URL
 * is carried unchanged as a URL search with no filters and no sort.
 */
package com.obvador.app.client.view.productlist.mapper

import android.content.Context
import android.net.Uri
import com.obvador.app.client.view.productlist.model.ProductListSearchParams
import com.obvador.platform.component.links.domain.util.UriSchemeFixer
import com.obvador.platform.component.product.list.domain.model.FilterMultiSelectionItem
import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.component.product.list.domain.model.SearchType
import com.obvador.platform.component.sort.domain.model.SortOption

class UrlProductListMapper(
    private val uriValidator: UriSchemeFixer,
    private val context: Context
) : UrlMapper {

    override fun parseUrl(url: String): ProductListSearchParams {
        val uri = Uri.parse(uriValidator.fixScheme(url))
        val searchType = parseSearchType(uri)

        return if (searchType != null) {
            ProductListSearchParams(
                searchType,
                parseSelectedFilters(uri),
                parseSortOption(uri)
            )
        } else {
            // Uses the original url argument, not the scheme-fixed one.
            ProductListSearchParams(
                SearchType.UrlSearchType(url),
                emptyList(),
                null
            )
        }
    }

    private fun parseSelectedFilters(uri: Uri): List<FilterOption> {
        val selectedFilters = ArrayList<FilterOption>()
        // Every parameter name other than categories and sort counts as a filter id, so
        // ?categories=shoes&color=red|blue&sort=new yields one color filter.
        val filterIds = uri.queryParameterNames
            .filter { it != "categories" && it != "sort" }

        filterIds.forEach { id ->
            val filterValues = uri.getQueryParameter(id)
            filterValues?.let {
                // A value such as red|blue becomes two items, red and blue. Each item uses its
                // value as both id and label and has a count of 0, since the URL carries no
                // counts.
                selectedFilters += FilterOption.MultiSelectionFilterOption(
                    id = id,
                    label = id,
                    multiSelectionItemList = filterValues.split("|").map { it.toFilterValue() },
                    customData = null
                )
            }
        }
        return selectedFilters
    }

    private fun parseSearchType(uri: Uri): SearchType? {
        val categoryString = uri.getQueryParameter("categories")
        return if (!categoryString.isNullOrEmpty()) {
            SearchType.CategorySearchType(
                categoryString
            )
        } else {
            null
        }
    }

    private fun parseSortOption(uri: Uri): SortOption? {
        val sortOptionString = uri.getQueryParameter("sort")
        return if (!sortOptionString.isNullOrEmpty()) {
            SortOption(id = sortOptionString, title = resolveSortLabel(sortOptionString))
        } else {
            null
        }
    }

    /**
     * Looks the sort id up as a string resource name. When no such resource exists, getIdentifier
     * returns 0 and getString then throws, so runCatching falls back to the raw id. For example,
     * sort=newest with no string named newest gets the title newest.
     */
    private fun resolveSortLabel(sortOption: String): String {
        return runCatching {
            context.resources.getString(
                context.resources.getIdentifier(
                    sortOption,
                    "string",
                    context.packageName
                )
            )
        }.getOrDefault(sortOption)
    }

    private fun String.toFilterValue(): FilterMultiSelectionItem {
        return FilterMultiSelectionItem(
            id = this,
            label = this,
            itemsCount = 0,
            customData = null
        )
    }

    private companion object
}
