package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.product.models.NetworkFilter
import com.obvador.app.platform.data.network.api.product.models.NetworkFilterCategory
import com.obvador.app.platform.data.network.api.product.models.NetworkFilterColour
import com.obvador.app.platform.data.network.api.product.models.NetworkFilterSize
import com.obvador.app.platform.data.network.api.product.models.NetworkRefinement
import com.obvador.app.platform.domain.models.StringUtils
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.domain.product.models.FilterCategory
import com.obvador.app.platform.domain.product.models.FilterColour
import com.obvador.app.platform.domain.product.models.FilterSize
import com.obvador.app.platform.domain.product.models.Refinement
import com.obvador.app.platform.mapper.SafeListMapperImpl
import com.obvador.app.platform.mapper.ModelMapper
import java.io.Serializable
import javax.inject.Inject

/**
 * Mapper class to map from {@link NetworkFilter} filters to {@link Filter} domain data
 *
 */
class ProductFilterMapper @Inject constructor(
    private val refinementListMapper: SafeListMapperImpl<Refinement, NetworkRefinement>,
    private val customMapper: ModelMapper<Serializable, NetworkFilter>
) : FilterMapper {

    /**
     * Structured colour filters win when present and non-empty. Otherwise the parallel
     * colours/colourValues lists are used, and if both sources are null the result is an empty
     * list.
     */
    private fun mapColours(networkFilterColours: List<NetworkFilterColour>?, colours: List<String>?, colourValues: List<String>?): List<FilterColour> {
        val mappedColours = mutableListOf<FilterColour>()

        if (!networkFilterColours.isNullOrEmpty()) {
            networkFilterColours.forEach {
                mappedColours.add(FilterColour.create(it.id, it.title))
            }
        } else if (colours != null) {
            // Values are paired by index only when both lists have the same length. For example,
            // colours ["Red","","Blue"] with values ["r","x","b"] gives (r, Red) and (b, Blue),
            // while values ["r"] gives ("", Red) and ("", Blue). The null check here is what makes
            // the !! below hold.
            val containsValues = colourValues != null && colourValues.size == colours.size

            // Filtering over indices rather than values means a skipped blank entry does not shift
            // the pairing with colourValues.
            colours.indices.filterNot { StringUtils.isEmpty(colours[it]) }.forEach {
                mappedColours.add(FilterColour(if (containsValues) colourValues!![it] else "", colours[it]))
            }
        }

        return mappedColours
    }

    private fun mapCategories(networkFilterCategories: List<NetworkFilterCategory>?): List<FilterCategory> {
        val mappedCategories = mutableListOf<FilterCategory>()

        networkFilterCategories?.forEach {
            mappedCategories.add(FilterCategory.create(it.id, it.title))
        }

        return mappedCategories
    }

    /**
     * Works like mapColours: structured size filters first, else sizes paired by index with
     * sizeValues only when the lengths match, skipping blank entries.
     */
    private fun mapSizes(networkFilterSizes: List<NetworkFilterSize>?, sizes: List<String>?, sizeValues: List<String>?): List<FilterSize> {
        val mappedSizes = mutableListOf<FilterSize>()

        if (!networkFilterSizes.isNullOrEmpty()) {
            networkFilterSizes.forEach {
                mappedSizes.add(FilterSize.create(it.id, it.title))
            }
        } else if (sizes != null) {
            val containsValues = sizeValues != null && sizeValues.size == sizes.size

            sizes.indices.filterNot { StringUtils.isEmpty(sizes[it]) }.forEach {
                mappedSizes.add(FilterSize(if (containsValues) sizeValues!![it] else "", sizes[it]))
            }
        }

        return mappedSizes
    }

    /**
     * Matches selections by id. Unknown ids are dropped, duplicates are kept, and the order
     * follows the selection list, not the option list.
     */
    private fun selectCategories(selectedCategories: List<String>?, categories: List<FilterCategory>): ArrayList<String> {
        val allCategories = categories.associateBy { it.id }
        // Keeps only the selected ids that match a known category
        val selected = (selectedCategories ?: emptyList()).mapNotNull { allCategories[it]?.id }

        return ArrayList(selected)
    }

    private fun selectColours(selectedColors: List<String>?, colours: List<FilterColour>): ArrayList<FilterColour> {
        // Colours are matched on title, not id; if two options share a title, associateBy keeps
        // the last one.
        val allColours = colours.associateBy { it.title }
        val selected = (selectedColors ?: emptyList()).mapNotNull { allColours[it] }

        return ArrayList(selected)
    }

    private fun selectSizes(selectedSizes: List<String>?, sizes: List<FilterSize>): ArrayList<FilterSize> {
        // Same title-based lookup as selectColours, so a selected size string must equal an
        // option's title exactly.
        val allSizes = sizes.associateBy { it.title }
        val selected = (selectedSizes ?: emptyList()).mapNotNull { allSizes[it] }

        return ArrayList(selected)
    }

    /**
     * The option lists must be built before Filter.create because the select helpers resolve
     * selections against these same instances.
     */
    override fun toDomainFilter(networkFilter: NetworkFilter): Filter {
        val categories = mapCategories(networkFilter.categories)
        val colours = mapColours(networkFilter.colourFilters, networkFilter.colours, networkFilter.colourValues)
        val sizes = mapSizes(networkFilter.sizeFilters, networkFilter.sizes, networkFilter.sizeValues)
        // The selected brand, style and rating lists are copied into new ArrayLists, while the
        // option lists for brands, styles and ratings are passed through unchanged.
        return Filter.create(
            cacheIdentifier = networkFilter.cacheIdentifier,
            keyword = networkFilter.keyword,
            categoryId = networkFilter.categoryId,
            ids = networkFilter.ids,
            sizeFilters = sizes,
            prices = networkFilter.prices,
            categories = categories,
            colourFilters = colours,
            brands = networkFilter.brands,
            styles = networkFilter.styles,
            ratings = networkFilter.ratings,
            selectedCategories = selectCategories(networkFilter.selectedCategories, categories),
            selectedSizes = selectSizes(networkFilter.selectedSizes, sizes),
            selectedColors = selectColours(networkFilter.selectedColors, colours),
            selectedBrands = ArrayList(networkFilter.selectedBrands),
            selectedStyles = ArrayList(networkFilter.selectedStyles),
            selectedRatings = ArrayList(networkFilter.selectedRatings),
            selectedMinPrice = networkFilter.selectedMinPrice,
            selectedMaxPrice = networkFilter.selectedMaxPrice,
            refinements = refinementListMapper.map(networkFilter.refinements),
            selectedRefinements = refinementListMapper.map(networkFilter.selectedRefinements).toMutableList(),
            custom = customMapper.map(networkFilter)
        )
    }
}
