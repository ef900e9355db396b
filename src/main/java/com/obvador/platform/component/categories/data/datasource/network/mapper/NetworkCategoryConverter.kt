/*
 * Contract for turning one NetworkCategory into a domain Category, where the list mapper passed in
 * with each call is what maps that category's children.
 */
package com.obvador.platform.component.categories.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.categories.data.datasource.network.model.NetworkCategory
import com.obvador.platform.component.categories.domain.model.Category

interface NetworkCategoryConverter {
    fun mapCategory(
        networkCategory: NetworkCategory,
        networkToDomainCategoryListMapper: Mapper<List<Category>, List<NetworkCategory>>
    ): Category
}
