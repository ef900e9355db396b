/*
 * Default custom conversion for network filters: when it is used in NetworkToDomainFilterMapper,
 * returning null makes NetworkFilterListMapper drop each filter whose display type is not toggle,
 * list or price.
 */
package com.obvador.platform.component.product.list.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilter
import com.obvador.platform.component.product.list.domain.model.FilterOption

class NullNetworkFilterCustomMapper : Mapper<FilterOption.CustomFilterOption?, NetworkFilter> {
    override fun map(origin: NetworkFilter): FilterOption.CustomFilterOption? = null
}
