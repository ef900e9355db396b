/*
 * Converts one network filter into a domain filter option, choosing the subtype from its display
 * type after trimming and lowercasing it, so " Toggle " matches toggle. List filters map their
 * values through the injected list mapper, price filters build an ordered integer range, and
 * toggles get their positive and negative ids. Any other or missing display type goes to the
 * custom mapper, which may return null to drop the filter. Missing ids and labels become empty
 * strings, and each subtype converts custom data with its own injected mapper.
 */
package com.obvador.platform.component.product.list.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilter
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilterValue
import com.obvador.platform.component.product.list.domain.model.FilterMultiSelectionItem
import com.obvador.platform.component.product.list.domain.model.FilterOption

class NetworkToDomainFilterMapper(
    private val networkToDomainFilterMultiSelectionItemListMapper: SafeListMapper<List<FilterMultiSelectionItem>, List<NetworkFilterValue>>,
    private val networkToDomainFilterCustomMapper: Mapper<FilterOption.CustomFilterOption?, NetworkFilter>,
    private val customDataFilterPriceMapper: Mapper<Any?, Map<String, Any>>,
    private val customDataFilterToggleMapper: Mapper<Any?, Map<String, Any>>,
    private val customDataFilterMultiSelectionMapper: Mapper<Any?, Map<String, Any>>
): Mapper<FilterOption?, NetworkFilter> {

    override fun map(origin: NetworkFilter): FilterOption? {
        // A null displayType makes the subject null, which matches none of the constants and falls
        // through to the custom branch.
        return when (origin.displayType?.trim()?.lowercase()) {
            ToggleDisplayType -> toToggleFilter(origin)
            ListDisplayType -> toListFilter(origin)
            PriceDisplayType -> toPriceFilter(origin)
            else -> networkToDomainFilterCustomMapper.map(origin)
        }
    }

    private fun toListFilter(filter: NetworkFilter): FilterOption.MultiSelectionFilterOption {
        return FilterOption.MultiSelectionFilterOption(
            id = filter.id ?: "",
            label = filter.label ?: "",
            multiSelectionItemList = networkToDomainFilterMultiSelectionItemListMapper.map(filter.list?.values),
            customData = filter.customData?.let { customDataFilterMultiSelectionMapper.map(it) }
        )
    }

    private fun toPriceFilter(filter: NetworkFilter): FilterOption.PriceFilterOption {
        // A missing min or max defaults to 0, so a price with only max 300 gives 0..300, and one
        // with only min 50 gives 0..50 after ordering.
        val min = filter.price?.min ?: 0
        val max = filter.price?.max ?: 0
        return FilterOption.PriceFilterOption(
            id = filter.id ?: "",
            label = filter.label ?: "",
            // the range is ordered even if the network sends min and max swapped
            values = IntRange(minOf(min, max), maxOf(min, max)),
            customData = filter.customData?.let { customDataFilterPriceMapper.map(it) }
        )
    }

    private fun toToggleFilter(filter: NetworkFilter): FilterOption.ToggleFilterOption {
        return FilterOption.ToggleFilterOption(
            id = filter.id ?: "",
            label = filter.label ?: "",
            positiveId = filter.toggle?.positive ?: "",
            negativeId = filter.toggle?.negative ?: "",
            isEnabled = DefaultToggleEnabled,
            customData = filter.customData?.let { customDataFilterToggleMapper.map(it) }
        )
    }

    private companion object {
        private const val ToggleDisplayType = "toggle"
        private const val ListDisplayType = "list"
        private const val PriceDisplayType = "price"
        private const val DefaultToggleEnabled = false
    }
}
