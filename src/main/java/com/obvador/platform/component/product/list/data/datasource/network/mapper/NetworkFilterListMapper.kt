/*
 * Converts a possibly null list of network filters into domain filter options with the injected
 * per-filter mapper. Every filter that maps to null is dropped, and a null list yields an empty
 * list.
 */
package com.obvador.platform.component.product.list.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilter
import com.obvador.platform.component.product.list.domain.model.FilterOption

class NetworkFilterListMapper(
    private val networkToDomainFilterMapper: Mapper<FilterOption?, NetworkFilter>
) : SafeListMapper<List<FilterOption>, List<NetworkFilter>> {

    override fun map(origin: List<NetworkFilter>?): List<FilterOption> = origin
        ?.mapNotNull { networkToDomainFilterMapper.map(it) }
        .orEmpty()
}
