/*
 * Ignores any input map and always returns null custom data; the sort data module binds this
 * implementation.
 */
package com.obvador.platform.component.sort.data.datasource.network.mapper

import com.obvador.platform.component.sort.domain.model.SortCustomData

class NullCustomDataMapper : CustomDataMapper {
    override fun mapCustomData(customData: Map<String, Any>?): SortCustomData? {
        return null
    }
}
