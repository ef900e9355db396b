/*
 * Converts one network sort option into one domain sort option.
 */
package com.obvador.platform.component.sort.data.datasource.network.mapper

import com.obvador.platform.component.sort.data.datasource.network.model.NetworkSortOption
import com.obvador.platform.component.sort.domain.model.SortOption

interface NetworkSortOptionMapper {
    fun mapSortOption(networkSortOption: NetworkSortOption): SortOption
}
