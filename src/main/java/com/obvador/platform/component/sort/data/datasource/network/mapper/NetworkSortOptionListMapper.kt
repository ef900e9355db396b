/*
 * Converts a possibly null list of network sort options into a never-null list of domain options.
 */
package com.obvador.platform.component.sort.data.datasource.network.mapper

import com.obvador.platform.component.sort.data.datasource.network.model.NetworkSortOption
import com.obvador.platform.component.sort.domain.model.SortOption

interface NetworkSortOptionListMapper {
    fun mapSortOptions(list: List<NetworkSortOption>?): List<SortOption>
}
