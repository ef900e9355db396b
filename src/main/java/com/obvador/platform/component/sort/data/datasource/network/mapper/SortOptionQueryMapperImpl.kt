/*
 * Maps an option to one "sort" entry holding its id, or to an empty map when the option is null.
 */
package com.obvador.platform.component.sort.data.datasource.network.mapper

import com.obvador.platform.component.sort.domain.model.SortOption

class SortOptionQueryMapperImpl : SortOptionQueryMapper {
    override fun mapToQuery(sortOption: SortOption?): Map<String, String> {
        return sortOption?.let { mapOf("sort" to it.id) }.orEmpty()
    }
}
