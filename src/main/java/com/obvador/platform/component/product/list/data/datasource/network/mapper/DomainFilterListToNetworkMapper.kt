/*
 * Flattens a list of domain filter options into one string map of request parameters. Each option
 * is dispatched by subtype to a helper that writes into a shared result map, while custom options
 * go to the injected mapper and its entries are merged in. Options are applied in list order, so a
 * later option with the same key overwrites an earlier one.
 */
package com.obvador.platform.component.product.list.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.domain.model.FilterOption

class DomainFilterListToNetworkMapper(
    private val domainToNetworkFilterCustomMapper: Mapper<Map<String, String>, FilterOption.CustomFilterOption>
) : Mapper<Map<String, String>, List<FilterOption>> {

    override fun map(origin: List<FilterOption>): Map<String, String> {
        val result = hashMapOf<String, String>()

        origin.forEach { domainFilterOption ->
            when (domainFilterOption) {
                is FilterOption.PriceFilterOption -> addPriceRange(result, domainFilterOption)
                is FilterOption.ToggleFilterOption -> addToggle(result, domainFilterOption)
                is FilterOption.MultiSelectionFilterOption -> addMultiSelection(result, domainFilterOption)
                is FilterOption.CustomFilterOption -> result.putAll(domainToNetworkFilterCustomMapper.map(domainFilterOption))
            }
        }
        return result
    }

    // region Private Methods

    private fun addPriceRange(result: HashMap<String, String>, priceRangeFilterOption: FilterOption.PriceFilterOption) {
        // A range of 10..50 writes minPrice "10" and maxPrice "50".
        result.put(MinPriceKey, priceRangeFilterOption.values.first.toString())
        result.put(MaxPriceKey, priceRangeFilterOption.values.last.toString())
    }

    private fun addToggle(result: HashMap<String, String>, toggle: FilterOption.ToggleFilterOption) {
        // Each toggle writes exactly one entry under its id, whether it is enabled or not.
        when {
            toggle.isEnabled -> {
                result.put(toggle.id, toggle.positiveId)
            }
            else -> {
                result.put(toggle.id, toggle.negativeId)
            }
        }
    }

    private fun addMultiSelection(result: HashMap<String, String>, multiSelection: FilterOption.MultiSelectionFilterOption) {
        // Ids red and blue join to "red,blue"; an empty item list makes reduceOrNull return null,
        // so that filter writes no key.
        val arrayValue = multiSelection.multiSelectionItemList
            .map { it.id }
            .reduceOrNull { joined, id -> joined + MultiSelectionFilterSeparator + id }
        arrayValue?.let {
            result.put(multiSelection.id, it)
        }
    }

    // endregion

    private companion object {
        private const val MinPriceKey = "minPrice"
        private const val MaxPriceKey = "maxPrice"
        private const val MultiSelectionFilterSeparator = ","
    }
}
