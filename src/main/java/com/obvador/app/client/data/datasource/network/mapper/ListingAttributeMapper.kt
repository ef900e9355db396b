package com.obvador.app.client.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.domain.model.FilterOption

/**
 * Maps a list of FilterOption into a [HashMap] of attributes.
 */
class ListingAttributeMapper(
    private val delegate: Mapper<Map<String, String>, List<FilterOption>>
) : Mapper<Map<String, String>, List<FilterOption>> {

    /**
     * Each multi-selection option adds one entry keyed by its id; the delegate maps each other
     * option into the same map.
     */
    override fun map(origin: List<FilterOption>): Map<String, String> {
        return HashMap<String, String>().apply {

            origin.map { filterOption ->
                when (filterOption) {
                    is FilterOption.MultiSelectionFilterOption -> {
                        addAttribute(
                            this,
                            filterOption
                        )
                    }
                    else -> putAll(delegate.map(listOf(filterOption)))
                }
            }
        }
    }

    private fun addAttribute(
        attributes: HashMap<String, String>,
        option: FilterOption.MultiSelectionFilterOption
    ) {
        // An option with no selected items adds no key, so the map never holds an empty value.
        val value: String? = option.multiSelectionItemList.map { it.id }
            .takeIf { it.isNotEmpty() }
            ?.joinToString(NETWORK_FORM_VALUES_SEPARATOR)
        value?.let {
            attributes[option.id] = value
        }
    }

    private companion object {
        private const val NETWORK_FORM_VALUES_SEPARATOR = "\u0007"
    }
}
