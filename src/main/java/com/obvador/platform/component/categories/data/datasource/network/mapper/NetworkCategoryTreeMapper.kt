/*
 * Converts the top-level NetworkCategoryTree into a CategoryTree: the banner URL is copied, the
 * root categories go through the list mapper, which recurses into children, and custom data goes
 * through its own mapper.
 */
package com.obvador.platform.component.categories.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.categories.data.datasource.network.model.NetworkCategory
import com.obvador.platform.component.categories.data.datasource.network.model.NetworkCategoryTree
import com.obvador.platform.component.categories.domain.model.Category
import com.obvador.platform.component.categories.domain.model.CategoryTree

class NetworkCategoryTreeMapper(
    private val networkToDomainCategoryListMapper: Mapper<List<Category>, List<NetworkCategory>>,
    private val customDataMapper: Mapper<Any, Map<String, Any>>
) : Mapper<CategoryTree, NetworkCategoryTree> {

    override fun map(origin: NetworkCategoryTree): CategoryTree {
        return CategoryTree(
            bannerImageUrl = origin.bannerImageUrl,
            categories = origin.categories?.let {
                // A null root list becomes an empty list, so the tree's categories are never null
                // here.
                networkToDomainCategoryListMapper.map(it)
            } ?: listOf(),
            customData = origin.customData?.let {
                // Missing custom data stays null; otherwise it goes through the same Mapper type
                // that NetworkCategoryConverterImpl uses for each category.
                customDataMapper.map(it)
            }
        )
    }
}
