/*
 * Builds a selectable filter item from a network filter value, replacing a missing id or label
 * with an empty string and a missing count with zero.
 */
package com.obvador.platform.component.product.list.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilterValue
import com.obvador.platform.component.product.list.domain.model.FilterMultiSelectionItem

class NetworkFilterValueMapper(
    private val customDataMapper: Mapper<Any?, Map<String, Any>>
) : Mapper<FilterMultiSelectionItem, NetworkFilterValue> {

    override fun map(origin: NetworkFilterValue): FilterMultiSelectionItem {
        return FilterMultiSelectionItem(
            id = origin.id ?: "",
            label = origin.label ?: "",
            itemsCount = origin.numberOfItems ?: 0,
            customData = origin.customData?.let { customDataMapper.map(it) }
        )
    }
}
