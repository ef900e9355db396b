/*
 * Maps each network option through the injected single-item mapper, keeping order and count, and
 * turns a null input list into an empty list.
 */
package com.obvador.platform.component.sort.data.datasource.network.mapper

import com.obvador.platform.component.sort.data.datasource.network.model.NetworkSortOption
import com.obvador.platform.component.sort.domain.model.SortOption

class NetworkSortOptionListMapperImpl constructor(
    private val networkToDomainSortOptionMapper: NetworkSortOptionMapper
) : NetworkSortOptionListMapper {
    override fun mapSortOptions(list: List<NetworkSortOption>?): List<SortOption> {
        return list?.map(networkToDomainSortOptionMapper::mapSortOption).orEmpty()
    }
}
