package com.obvador.platform.component.product.detail.data.datasource.network.mapper.variant

import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm

/**
 * Creates [List] of [String] mapped from [Map] of [String] to [NetworkForm].
 */
class FormIdsMapper : SafeListMapper<List<String>, Map<String, NetworkForm>> {

    /**
     * Forms whose id is null are dropped, so the result can be shorter than the map. A null map
     * gives an empty list.
     */
    override fun map(
        origin: Map<String, NetworkForm>?
    ): List<String> = origin?.mapNotNullTo(ArrayList()) { it.value.id } ?: emptyList()
}
