/*
 * Turns a nullable, untyped custom-data map into optional domain sort data.
 */
package com.obvador.platform.component.sort.data.datasource.network.mapper

import com.obvador.platform.component.sort.domain.model.SortCustomData

interface CustomDataMapper {
    fun mapCustomData(customData: Map<String, Any>?): SortCustomData?
}
