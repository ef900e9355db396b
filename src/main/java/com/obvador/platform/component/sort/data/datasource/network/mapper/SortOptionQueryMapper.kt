/*
 * Turns an optional selected sort option into query parameters.
 */
package com.obvador.platform.component.sort.data.datasource.network.mapper

import com.obvador.platform.component.sort.domain.model.SortOption

interface SortOptionQueryMapper {
    fun mapToQuery(sortOption: SortOption?): Map<String, String>
}
