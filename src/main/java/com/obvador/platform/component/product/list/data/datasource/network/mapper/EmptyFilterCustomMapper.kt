/*
 * Default custom filter conversion that contributes no request parameters, so custom filter
 * options add nothing to the query map.
 */
package com.obvador.platform.component.product.list.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.domain.model.FilterOption

class EmptyFilterCustomMapper : Mapper<Map<String, String>, FilterOption.CustomFilterOption> {

    override fun map(origin: FilterOption.CustomFilterOption): Map<String, String> =
        mapOf()
}
