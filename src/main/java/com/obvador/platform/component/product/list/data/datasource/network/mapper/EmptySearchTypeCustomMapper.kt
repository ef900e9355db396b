/*
 * Default custom search type conversion that returns an empty map, so a custom search adds no
 * request parameters at all.
 */
package com.obvador.platform.component.product.list.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.domain.model.SearchType

class EmptySearchTypeCustomMapper : Mapper<Map<String, String>, SearchType.CustomSearchType> {

    override fun map(origin: SearchType.CustomSearchType): Map<String, String> =
        mapOf()
}
