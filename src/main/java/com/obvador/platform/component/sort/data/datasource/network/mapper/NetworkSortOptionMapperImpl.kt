/*
 * Builds a domain sort option from one network option. A null id or title becomes an empty string,
 * and a null default flag becomes false. The raw custom-data map goes to the injected custom-data
 * mapper, and its result is stored as returned.
 */
package com.obvador.platform.component.sort.data.datasource.network.mapper

import com.obvador.platform.component.sort.data.datasource.network.model.NetworkSortOption
import com.obvador.platform.component.sort.domain.model.SortOption

class NetworkSortOptionMapperImpl constructor(
    private val networkToDomainSortOptionCustomDataMapper: CustomDataMapper
) : NetworkSortOptionMapper {

    override fun mapSortOption(networkSortOption: NetworkSortOption): SortOption {
        return SortOption(
            id = networkSortOption.id.orEmpty(),
            title = networkSortOption.title.orEmpty(),
            isDefault = networkSortOption.default ?: false,
            customData = networkToDomainSortOptionCustomDataMapper.mapCustomData(networkSortOption.customData)
        )
    }
}
