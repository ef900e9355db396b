/*
 * Maps a list of NetworkCategory to domain categories one by one, passing itself to
 * NetworkCategoryConverter so that every level of children is mapped by this same mapper.
 */
package com.obvador.platform.component.categories.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.categories.data.datasource.network.model.NetworkCategory
import com.obvador.platform.component.categories.domain.model.Category

class NetworkCategoryMapper(
    private val networkToDomainCategoryMapper: NetworkCategoryConverter
) : Mapper<List<Category>, List<NetworkCategory>> {

    // Passes itself along so nested categories are mapped recursively
    override fun map(origin: List<NetworkCategory>): List<Category> {
        // Output keeps the input order and size, and an empty list gives an empty list.
        return origin.map { networkToDomainCategoryMapper.mapCategory(it, this) }
    }
}
